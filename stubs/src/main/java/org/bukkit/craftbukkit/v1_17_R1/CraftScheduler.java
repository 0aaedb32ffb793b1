// Stand-in for the Bukkit server API (no registry here serves it): only the members the plug-in and bStats call.
package org.bukkit.craftbukkit.v1_17_R1;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

// Runs each task once its tick has come, as the server advances its ticks (asynchronous ones too, on the ticking thread)
public class CraftScheduler implements BukkitScheduler {

    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;
    private int lastId;

    @Override
    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        return schedule(task, delay, 0).id;
    }

    @Override
    public int scheduleAsyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        return schedule(task, delay, period).id;
    }

    @Override
    public BukkitTask runTask(Plugin plugin, Runnable task) {
        return schedule(task, 0, 0);
    }

    @Override
    public BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) {
        return schedule(task, 0, 0);
    }

    public void tick() {
        synchronized (this) {
            currentTick++;
        }
        for (Task due = nextDue(); due != null; due = nextDue()) {
            // An exception from a task propagates out of tick here and skips the tasks after it,
            // unlike CraftBukkit, which catches and logs it and carries on.
            due.runnable.run();
        }
    }

    private synchronized Task schedule(Runnable runnable, long delay, long period) {
        Task task = new Task(++lastId, runnable, currentTick + delay, period);
        tasks.add(task);
        return task;
    }

    private synchronized Task nextDue() {
        for (Task task : tasks) {
            if (task.nextRun <= currentTick) {
                if (task.period > 0) {
                    task.nextRun += task.period;
                } else {
                    tasks.remove(task);
                }
                return task;
            }
        }
        return null;
    }

    private static class Task implements BukkitTask {

        private final int id;
        private final Runnable runnable;
        private long nextRun;
        private final long period;

        Task(int id, Runnable runnable, long nextRun, long period) {
            this.id = id;
            this.runnable = runnable;
            this.nextRun = nextRun;
            this.period = period;
        }
    }
}
