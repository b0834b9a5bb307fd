// Stand-in for the Minecraft server: loads the plug-in named in plugin.yml and runs console lines.
package org.bukkit;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiConsumer;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	private final File folder;
	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, BiConsumer<CommandSender, List<String>>> commandMap = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	private final Set<String> ops = new HashSet<>();
	private final Map<String, Object> permissionDefaults = new HashMap<>();
	private final World world = new World("world");
	private final CommandSender console = new CommandSender()
	{
		@Override public void sendMessage(String message) { print("console", message); }
		@Override public boolean hasPermission(String permission) { return true; }
		@Override public String getName() { return "CONSOLE"; }
	};

	public Server(File folder, PrintStream out)
	{
		this.folder = folder;
		this.out = out;
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server(new File("."), System.out);
		server.start(true);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop"))
			server.run(line);
		server.stop();
	}

	@SuppressWarnings("unchecked")
	public void start(boolean worldGuard) throws Exception
	{
		if (worldGuard) enable(new WorldGuardPlugin(), "WorldGuard");
		Map<String, Object> description;
		try (InputStream yml = getClass().getClassLoader().getResourceAsStream("plugin.yml"))
		{
			description = new Yaml().load(yml);
		}
		Map<String, Map<String, Object>> permissions = (Map<String, Map<String, Object>>) description.get("permissions");
		for (Map.Entry<String, Map<String, Object>> permission : permissions.entrySet())
			permissionDefaults.put(permission.getKey(), permission.getValue().get("default"));
		String main = (String) description.get("main");
		enable((JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance(), (String) description.get("name"));
	}

	private void enable(JavaPlugin plugin, String name)
	{
		plugin.init(this, name, new File(folder, "plugins/" + name));
		pluginManager.enablePlugin(plugin);
	}

	public void stop()
	{
		pluginManager.disablePlugins();
	}

	public PluginManager getPluginManager() { return pluginManager; }
	public CommandSender getConsoleSender() { return console; }
	public Map<String, BiConsumer<CommandSender, List<String>>> getCommandMap() { return commandMap; }
	public Player getPlayerExact(String name) { return players.get(name.toLowerCase()); }

	public boolean hasPermission(Player player, String permission)
	{
		// Ops get every permission, and others get only those whose plugin.yml default is true; in
		// Bukkit a default of false withholds a permission from ops too.
		return ops.contains(player.getName().toLowerCase()) || "true".equals(String.valueOf(permissionDefaults.get(permission)));
	}

	public boolean dispatchCommand(CommandSender sender, String line)
	{
		List<String> words = Arrays.asList(line.trim().split("\\s+"));
		BiConsumer<CommandSender, List<String>> command = commandMap.get(words.get(0).toLowerCase());
		if (command == null)
		{
			print("server", "unknown command: " + line.trim());
			return false;
		}
		command.accept(sender, words.subList(1, words.size()));
		return true;
	}

	/**
	 * Runs one console line; see the README for the lines it reads.
	 */
	public void run(String line)
	{
		line = line.trim();
		String[] w = line.split("\\s+");
		try
		{
			if (line.isEmpty() || line.startsWith("#")) return;
			if (line.startsWith("/")) dispatchCommand(console, line.substring(1));
			else if (w.length > 1 && w[1].startsWith("/")) dispatchCommand(player(w[0]), line.substring(line.indexOf('/') + 1));
			else if (w[0].equals("join") && w.length == 2)
			{
				// The UUID comes from the name alone, so a player who joins again gets the same
				// id; a real server takes it from the account.
				Player player = new Player(this, w[1], UUID.nameUUIDFromBytes(w[1].getBytes(StandardCharsets.UTF_8)), new Location(world, 0, 64, 0));
				players.put(w[1].toLowerCase(), player);
				pluginManager.callEvent(new PlayerJoinEvent(player));
			}
			else if (w[0].equals("op") && w.length == 2) ops.add(w[1].toLowerCase());
			else if (w[0].equals("give") && w.length == 4) player(w[1]).getInventory().addItem(new ItemStack(material(w[2]), number(w[3])));
			else if (w[0].equals("move") && w.length == 5) player(w[1]).teleport(new Location(world, number(w[2]), number(w[3]), number(w[4])));
			else if (w[0].equals("region") && w.length == 8)
			{
				ProtectedRegion region = new ProtectedRegion(w[1], new Vector(number(w[2]), number(w[3]), number(w[4])), new Vector(number(w[5]), number(w[6]), number(w[7])));
				((WorldGuardPlugin) pluginManager.getPlugin("WorldGuard")).getRegionManager(world).addRegion(region);
			}
			else if (w[0].equals("kill") && w.length == 2)
			{
				Player killer = player(w[1]);
				pluginManager.callEvent(new EntityDeathEvent(() -> killer));
			}
			else if (w[0].equals("click") && w.length == 3)
			{
				Player player = player(w[1]);
				Inventory open = player.getOpenInventory();
				if (open == null) throw new NoSuchElementException(player.getName() + " has no inventory open");
				// Only the event is fired and nothing moves items afterwards, so cancelling it
				// changes nothing here, unlike Bukkit, where an uncancelled click moves the item.
				pluginManager.callEvent(new InventoryClickEvent(player, open, number(w[2])));
			}
			else if (w[0].equals("close") && w.length == 2) player(w[1]).closeInventory();
			else if (w[0].equals("inv") && w.length == 2)
			{
				Player player = player(w[1]);
				print(player.getName(), "holds:");
				printItems(player.getInventory());
			}
			else throw new NoSuchElementException("cannot read: " + line);
		}
		catch (NoSuchElementException e)
		{
			print("server", e.getMessage());
		}
		catch (RuntimeException e)
		{
			print("server", "error: " + e);
		}
	}

	private Player player(String name)
	{
		Player player = getPlayerExact(name);
		if (player == null) throw new NoSuchElementException("no player named " + name + " is online");
		return player;
	}

	private int number(String word)
	{
		try
		{
			return Integer.parseInt(word);
		}
		catch (NumberFormatException e)
		{
			throw new NoSuchElementException("'" + word + "' is not a whole number");
		}
	}

	private Material material(String word)
	{
		try
		{
			return Material.valueOf(word.toUpperCase());
		}
		catch (IllegalArgumentException e)
		{
			throw new NoSuchElementException("no material named " + word);
		}
	}

	public void print(String who, String message)
	{
		out.println("[" + who + "] " + message.replaceAll("\u00a7.", ""));
	}

	public void printItems(Inventory inventory)
	{
		for (int slot = 0; slot < inventory.getSize(); slot++)
		{
			ItemStack item = inventory.getItem(slot);
			if (item == null) continue;
			String name = item.getItemMeta().getDisplayName();
			List<String> lore = item.getItemMeta().getLore();
			String text = "  " + slot + ": " + item.getType() + " x" + item.getAmount() + (name == null ? "" : " \"" + name + "\"") + (lore == null ? "" : " " + lore);
			out.println(text.replaceAll("\u00a7.", ""));
		}
	}
}
