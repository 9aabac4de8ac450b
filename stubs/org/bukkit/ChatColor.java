// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
    GREEN, RED, GRAY;

    @Override
    public String toString() {
        return "\u00a7" + "ac7".charAt(ordinal());
    }

    /**
     * Uppercase codes stay untranslated here, unlike Bukkit.
     */
    public static String translateAlternateColorCodes( char altColorChar, String text ) {
        return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-or])", "\u00a7");
    }
}
