// Stand-in for Bukkit.
package org.bukkit;

public enum ChatColor {
    /**
     * Only three of Bukkit's colours exist here, unlike the real enum.
     */
    GREEN('a'), BLUE('9'), GOLD('6');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
