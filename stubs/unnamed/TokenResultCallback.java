package unnamed;

/** Stand-in for the SDK's token callback (a sign-in service, not rebuilt). */
interface TokenResultCallback {
    void onSuccess(String value);

    void onError(Exception e);
}
