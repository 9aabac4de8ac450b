// Stand-in for Bukkit's Bukkit class and scheduler.
package org.bukkit;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public final class Bukkit {

    public static final ArrayList<BukkitRunnable> tasks = new ArrayList<>();

    public static Bukkit getScheduler() {
        return new Bukkit();
    }

    public static void broadcastMessage( String message ) {
        System.out.println(message);
    }

    public void cancelTasks( JavaPlugin plugin ) {
        tasks.removeIf(task -> task.plugin == plugin);
    }

    public void tick() {
        for ( BukkitRunnable task : tasks ) {
            if ( --task.wait <= 0 ) {
                task.wait = task.period;
                task.run();
            }
        }
    }
}
