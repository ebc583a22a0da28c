package cn.jpush.android.service;

public final class JNotifyActivity$startProgressUpdate$1 implements Runnable {
    public final JNotifyActivity activity;

    public JNotifyActivity$startProgressUpdate$1(JNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        JNotifyActivity.runUpdateProgress(this.activity);
        JNotifyActivity.getHandler(activity).postDelayed((Runnable) this, 1000L);
    }
}
