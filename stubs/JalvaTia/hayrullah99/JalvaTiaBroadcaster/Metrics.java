// Stand-in for the plugin-statistics client: it sends nothing.
package JalvaTia.hayrullah99.JalvaTiaBroadcaster;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {

    public Metrics( JavaPlugin plugin ) throws IOException {
    }

    public void start() {
    }
}
