/*
 * Broadcasts a randomly chosen configured message with a prefix at a fixed interval, and handles
 * an admin /broadcaster command to toggle, reload or show credits. onEnable writes the default
 * config and then schedules BroadcastTask, which rereads the config on every run, so a reload
 * changes the messages and prefix but not the interval set at scheduling. The static enabled flag
 * is shared between the command handler and the task. onDisable cancels every task this plugin
 * scheduled.
 */
package JalvaTia.hayrullah99.JalvaTiaBroadcaster;

import java.io.IOException;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public final class JalvaTiaBroadcaster extends JavaPlugin {

    BroadcastTask task;
    /**
     * Checked by each broadcast run and flipped by the toggle subcommand; it is never written to
     * the config.
     */
    public static boolean enabled = true;
    
    @Override
    public void onEnable() {
        task = new BroadcastTask();
        getLogger().info("JalvaTiaBroadcaster Is Enabled!");
        this.getConfig().options().copyDefaults(true);
        saveDefaultConfig();
        // Runs after saveDefaultConfig so a default "Time" exists; seconds times 20 gives ticks,
        // e.g. Time 60 means a 1200-tick period, with the first run after 10 ticks.
        task.runTaskTimer( this, 10, getConfig().getLong("Time")*20);
        // An IOException from metrics startup is swallowed so broadcasting still works.
        try {
            Metrics metrics = new Metrics(this);
            metrics.start();
        } catch (IOException e) {
            
        }
    }    
    
    @Override
    public void onDisable() {
        getLogger().info("JalvaTiaBroadcaster Is Disabled!");
        Bukkit.getScheduler().cancelTasks(this);
    }
    
    public class BroadcastTask extends BukkitRunnable {
        public void run() {
            // The empty check matters because nextInt throws for a bound of zero.
            if ( enabled && !getConfig().getStringList("Messages").isEmpty() ) {
                // Uniform pick with repeats possible; three messages give an index from 0 to 2.
                int i = new Random().nextInt( getConfig().getStringList("Messages").size() );
                String message = ChatColor.translateAlternateColorCodes( '&', getConfig().getStringList("Messages").get(i));
                // Turns '&' codes into colours, e.g. "&a" becomes green.
                String prefix = ChatColor.translateAlternateColorCodes( '&', getConfig().getString("Prefix"));

                Bukkit.broadcastMessage(prefix + message);
            }
        }
    }
    
    @Override
    public boolean onCommand( CommandSender sender, Command cmd, String label, String[] args ) {
        if ( cmd.getName().equalsIgnoreCase("broadcaster")) {

            if ( args.length == 0 ) {
                if ( sender.hasPermission("JalvaTiaBroadcaster.Admin")) {
                    sender.sendMessage(ChatColor.GREEN + "/broadcaster toggle | Toggle messages.");
                    sender.sendMessage(ChatColor.GREEN + "/broadcaster reload | Reload the plugin.");
                    sender.sendMessage(ChatColor.GREEN + "/broadcaster credits | This will show the plugin maker.");
                }else{
                    sender.sendMessage(ChatColor.RED + "No permission");
                }
            }else if ( args.length == 1 ) {
                if ( args[0].equalsIgnoreCase("toggle") ) {
                    if ( sender.hasPermission("JalvaTiaBroadcaster.Admin")) {
                        enabled = !enabled;
                        sender.sendMessage(ChatColor.GRAY + "JalvaTiaBroadcaster activity: " + ChatColor.GREEN + enabled);
                    }else{
                        sender.sendMessage(ChatColor.RED + "No permission");
                    }
                }else if ( args[0].equalsIgnoreCase("reload") ) {
                    if ( sender.hasPermission("JalvaTiaBroadcaster.Admin")) {
                        reloadConfig();
                        sender.sendMessage( ChatColor.GREEN + "JalvaTiaBroadcaster" + ChatColor.GREEN +  " reloaded the plugin.");
                    }else{
                        sender.sendMessage(ChatColor.RED + "No permission");
                    }
                }else if ( args[0].equalsIgnoreCase("credits") ) {
                    if ( sender.hasPermission("JalvaTiaBroadcaster.Admin")) {
                        sender.sendMessage(ChatColor.GREEN + "-----< JalvaTiaBroadcaster >-----");
                        // Without permission this subcommand sends nothing but still returns true.
                        sender.sendMessage(ChatColor.GRAY + "pluginauthor | server.example");
                    }
                }else{
                    // Returning false makes Bukkit show the command's usage text.
                    return false;
                }
            }else if ( args.length >= 2 ) {
                // Two or more arguments are rejected before any permission check.
                sender.sendMessage("TOO MANY ARGUMENTS.");
            }
        }
        return true;
    }
}
