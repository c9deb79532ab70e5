// Stand-in for the Bukkit API, which is not served here.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
