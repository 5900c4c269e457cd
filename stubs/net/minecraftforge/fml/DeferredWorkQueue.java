// Stand-in for Forge's DeferredWorkQueue, written from the mod's calls: setup work queued to run after the setup events.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

public class DeferredWorkQueue {
    private static final List<Runnable> TASKS = new ArrayList<>();

    public static synchronized void runLater(Runnable workToEnqueue) {
        TASKS.add(workToEnqueue);
    }

    /** Runs the queued tasks in the order they were queued, then empties the queue; called by the launcher. */
    public static synchronized void runTasks() {
        List<Runnable> tasks = new ArrayList<>(TASKS);
        TASKS.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
