// Stand-in for Bukkit's BukkitRunnable.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

    public JavaPlugin plugin;
    public long wait, period;

    /**
     * Unlike Bukkit, this returns no task and does not check whether the runnable is already
     * scheduled.
     */
    public void runTaskTimer( JavaPlugin plugin, long delay, long period ) {
        this.plugin = plugin;
        wait = delay;
        this.period = period;
        Bukkit.tasks.add(this);
    }
}
