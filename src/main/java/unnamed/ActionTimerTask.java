package unnamed;

import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionTimerTask extends TimerTask {

    public final Function1<TimerTask, Unit> action;

    /**
     * Instantiate a `TimerTask` with the given `action`.
     */
    public ActionTimerTask(Function1<? super TimerTask, Unit> action) {
        super();
        // Unchecked cast; the action always receives this task, which satisfies its TimerTask
        // bound.
        this.action = (Function1<TimerTask, Unit>) action;
    }

    @Override
    public void run() {
        // Passing itself lets the action call cancel() on its own task from inside a run.
        this.action.invoke(this);
    }

}
