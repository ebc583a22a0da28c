package unnamed;

import java.util.TimerTask;

public final class ActionTimerTask extends TimerTask {

    public final Converter<TimerTask, Unit> action;

    /**
     * Instantiate a `TimerTask` with the given `action`.
     */
    public ActionTimerTask(Converter<? super TimerTask, Unit> action) {
        super();
        this.action = (Converter<TimerTask, Unit>) action;
    }

    @Override
    public void run() {
        this.action.invoke(this);
    }

}
