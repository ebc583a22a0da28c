/*
 * Wraps java.util.Timer so that a function receiving its own TimerTask can be scheduled. The
 * create and start methods build a fresh Timer through newTimer, schedule one ActionTimerTask on
 * it and return the Timer. The schedule methods add a task to an existing Timer and return the
 * task, so callers can cancel either the whole timer or one task. The $default variants read a bit
 * mask to replace omitted arguments before delegating to their full counterparts.
 */
package unnamed;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.PublishedApi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimerUtils {

    // bits of mask select which leading arguments fall back to their default values
    public static Timer createTimer$default(String name, boolean daemon, Date startAt, long period, Function1 action, int mask, Object marker) {
        // Bit 1 resets name to null, which makes newTimer build an unnamed Timer; for example,
        // mask 3 defaults both name and daemon. The marker argument is never read.
        if ((mask & 1) != 0) {
            name = null;
        }
        if ((mask & 2) != 0) {
            daemon = false;
        }
        return createTimer(name, daemon, startAt, period, action);
    }

    @NotNull
    public static final Timer createTimer(String name, boolean daemon, Date startAt, long period, Function1<? super TimerTask, Unit> action) {
        // These null checks throw before any Timer, and so before any thread, is created.
        Intrinsics.checkNotNullParameter(startAt, "startAt");
        Intrinsics.checkNotNullParameter(action, "action");
        Timer timer = TimerUtils.newTimer(name, daemon);
        // Fixed-delay: each run is timed from when the previous one actually ran, so a late run
        // shifts all later ones.
        timer.schedule(new ActionTimerTask(action), startAt, period);
        return timer;
    }

    @PublishedApi
    @InternalMarker
    public static final Timer newTimer(@Nullable String name, boolean daemon) {
        // Timer's constructors start its background thread; with daemon false that thread keeps
        // the JVM alive until the timer is cancelled.
        return name == null ? new Timer(daemon) : new Timer(name, daemon);
    }

    @NotNull
    public static final TimerTask scheduleAt(Timer timer, Date time, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(timer, "<this>");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(action, "action");
        ActionTimerTask task = new ActionTimerTask(action);
        // Timer throws IllegalStateException if it has been cancelled or the task was already
        // scheduled; a time in the past runs the task at once.
        timer.schedule(task, time);
        return task;
    }

    @NotNull
    public static final TimerTask scheduleDelay(Timer timer, long delay, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(timer, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        ActionTimerTask task = new ActionTimerTask(action);
        // A negative delay makes Timer throw IllegalArgumentException; zero runs the task as soon
        // as the timer thread is free.
        timer.schedule(task, delay);
        return task;
    }

    @NotNull
    public static final TimerTask newTask(Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        return new ActionTimerTask(action);
    }

    public static Timer startTimer$default(String name, boolean daemon, long delay, long period, Function1 action, int mask, Object marker) {
        if ((mask & 1) != 0) {
            name = null;
        }
        if ((mask & 2) != 0) {
            daemon = false;
        }
        // Bit 4 defaults delay to 0, so mask 7 starts an unnamed, non-daemon timer that fires at
        // once.
        if ((mask & 4) != 0) {
            delay = 0;
        }
        return startTimer(name, daemon, delay, period, action);
    }

    @NotNull
    public static final Timer startTimer(String name, boolean daemon, long delay, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        Timer timer = TimerUtils.newTimer(name, daemon);
        // Period must be positive, or Timer throws IllegalArgumentException.
        timer.schedule(new ActionTimerTask(action), delay, period);
        return timer;
    }

    @NotNull
    public static final TimerTask schedulePeriod(Timer timer, long delay, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(timer, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        ActionTimerTask task = new ActionTimerTask(action);
        timer.schedule(task, delay, period);
        return task;
    }

    public static Timer startFixedRate$default(String name, boolean daemon, long delay, long period, Function1 action, int mask, Object marker) {
        if ((mask & 1) != 0) {
            name = null;
        }
        if ((mask & 2) != 0) {
            daemon = false;
        }
        if ((mask & 4) != 0) {
            delay = 0;
        }
        return startFixedRate(name, daemon, delay, period, action);
    }

    @NotNull
    public static final Timer startFixedRate(String name, boolean daemon, long delay, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        Timer timer = TimerUtils.newTimer(name, daemon);
        // Fixed-rate: runs are timed from the first scheduled start, so after a stall Timer runs
        // the missed executions back to back to catch up.
        timer.scheduleAtFixedRate(new ActionTimerTask(action), delay, period);
        return timer;
    }

    @NotNull
    public static final TimerTask scheduleFixedRate(Timer timer, long delay, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(timer, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        ActionTimerTask task = new ActionTimerTask(action);
        timer.scheduleAtFixedRate(task, delay, period);
        return task;
    }

    public static Timer createFixedRateTimer$default(String name, boolean daemon, Date startAt, long period, Function1 action, int mask, Object marker) {
        if ((mask & 1) != 0) {
            name = null;
        }
        if ((mask & 2) != 0) {
            daemon = false;
        }
        return createFixedRateTimer(name, daemon, startAt, period, action);
    }

    @NotNull
    public static final Timer createFixedRateTimer(String name, boolean daemon, Date startAt, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(startAt, "startAt");
        Intrinsics.checkNotNullParameter(action, "action");
        Timer timer = TimerUtils.newTimer(name, daemon);
        // With startAt in the past, the runs missed since startAt execute in quick succession.
        timer.scheduleAtFixedRate(new ActionTimerTask(action), startAt, period);
        return timer;
    }

    @NotNull
    public static final TimerTask schedulePeriodAt(Timer timer, Date time, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(timer, "<this>");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(action, "action");
        ActionTimerTask task = new ActionTimerTask(action);
        // Same fixed-delay behaviour as createTimer, but the task joins a Timer the caller already
        // owns.
        timer.schedule(task, time, period);
        return task;
    }

    @NotNull
    public static final TimerTask scheduleFixedRateAt(Timer timer, Date time, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(timer, "<this>");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(action, "action");
        // Returns the task rather than the timer, so only this task can be cancelled.
        TimerTask it = new ActionTimerTask(action);
        timer.scheduleAtFixedRate(it, time, period);
        return it;
    }
}
