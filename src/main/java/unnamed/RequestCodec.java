/*
 * Declares the steps one HTTP exchange needs over OkHttp types: writing request headers and a body
 * Sink, flushing or finishing, reading response headers and body, and cancelling.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Sink;

public interface RequestCodec {
    void cancel();

    void finishRequest() throws IOException;

    Sink createRequestBody(Request request, long contentLength);

    void flushRequest() throws IOException;

    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    ResponseBody openResponseBody(Response response) throws IOException;

    void writeRequestHeaders(Request request) throws IOException;

    /**
     * Interface fields are implicitly public static final, so this is a shared constant.
     */
    int RETRY_LIMIT = 100;

}
