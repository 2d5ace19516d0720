/*
 * Runs a Task after a delay through one shared Handler.
 */
package app.share;

import android.os.Handler;

public class DelayedRunner {

    public static DelayedRunner INSTANCE = new DelayedRunner();

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that first
     * loads this class, and that thread must have a looper.
     */
    public Handler handler = new Handler();

    public static DelayedRunner getInstance() {
        return INSTANCE;
    }


    /**
     * time is in milliseconds, and the Task is wrapped in a Runnable for the handler.
     */
    public void postDelayed(long time, final Task task) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                task.run();
            }
        }, time);
    }


    public interface Task {

        public void run();
    }

}
