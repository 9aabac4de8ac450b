// Stand-in for Bukkit's Bukkit class and scheduler, and for a server (main).
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public final class Bukkit {

    public static final ArrayList<BukkitRunnable> tasks = new ArrayList<>();

    public static Bukkit getScheduler() {
        return new Bukkit();
    }

    /**
     * Prints to standard output and returns nothing, unlike Bukkit, which sends the message to
     * online players and returns how many received it.
     */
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

    public static void main( String[] args ) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName(JavaPlugin.resource("plugin.yml").getString("main")).newInstance();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        plugin.onEnable();
        while ( true ) {
            getScheduler().tick();
            Thread.sleep(50);
            if ( in.ready() ) {
                String[] words = in.readLine().replaceFirst("^/", "").split(" +");
                String usage = JavaPlugin.resource("plugin.yml").getString("commands." + words[0] + ".usage");
                if ( words[0].equals("stop") ) {
                    break;
                }else if ( usage == null ) {
                    System.out.println("Unknown command.");
                }else if ( !plugin.onCommand(new CommandSender(true), () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length)) ) {
                    System.out.println(usage.replace("<command>", words[0]));
                }
            }
        }
        plugin.onDisable();
    }
}
