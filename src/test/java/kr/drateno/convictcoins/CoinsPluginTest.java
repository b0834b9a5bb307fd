/*
 * Drives the whole plug-in end to end through a Server built on a temporary folder. Each test
 * starts it, types console lines through run and checks the captured text, so the assertions
 * depend on the exact message wording. A line that starts with a player's name runs as that
 * player, the rest run as the console, and each printed line is prefixed with its receiver in
 * brackets. Data files sit under plugins/Coins/<coll>/instance.json. restartWith writes one
 * between a stop and a start, so a test can see what a stored config or shop does when loaded.
 */
package kr.drateno.convictcoins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kr.drateno.convictcoins.entity.Profiles;
import kr.drateno.convictcoins.event.EventCoinsChange;

import org.bukkit.Server;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the plug-in on the stand-in server, typing console lines as a user does.
 */
class CoinsPluginTest
{
	/**
	 * One shop entry in the shop items file format: slot 13, cost 40, lore holding %cost% and a
	 * command holding %player%. The shop tests expect these filled in as Cost: 40 and say alice
	 * bought a diamond, with the & colour codes gone.
	 */
	private static final String DIAMOND = "{\"shopItems\": [{\"slot\": 13, \"material\": \"DIAMOND\", \"name\": \"&bDiamond\", "
			+ "\"lore\": [\"&7Cost: %cost%\"], \"cost\": 40, \"commands\": [\"say %player% bought a diamond\"]}]}";

	/**
	 * JUnit makes a fresh empty folder for each test, so no balances carry from one test to the
	 * next.
	 */
	@TempDir
	File folder;
	/**
	 * Every server this test starts, one started after a restart included, prints into this same
	 * stream.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@BeforeEach
	void start() throws Exception
	{
		start(true);
	}

	/**
	 * The flag goes to Server.start; withoutWorldGuardTheRegionEngineStaysInactive passes false.
	 */
	private void start(boolean worldGuard) throws Exception
	{
		server = new Server(folder, new PrintStream(out, true));
		server.start(worldGuard);
	}

	@AfterEach
	void stop()
	{
		server.stop();
	}

	/** Writes a data file of the Coins plug-in while it is stopped, then starts it again. */
	private void restartWith(String coll, String json) throws Exception
	{
		// The server must stop first, because the collections read their file only on activation,
		// so the new file is seen at the next start.
		server.stop();
		// Replaces the whole entry; keys the json leaves out keep their defaults, as /coins still
		// works after only coinChance is written.
		Files.write(new File(folder, "plugins/Coins/" + coll + "/instance.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
		start(true);
	}

	/** Runs console lines and answers what they printed. */
	private String run(String... lines)
	{
		// Cleared on each call, so an assertion cannot match text printed by earlier lines.
		out.reset();
		for (String line : lines)
			server.run(line);
		return out.toString();
	}

	private void assertBalance(String name, int balance)
	{
		// Balances print with no decimals, so an empty account is matched as 0 token(s).
		assertTrue(run("/coins view " + name).contains(name + "'s token balance is: " + balance + " token(s)."));
	}

	// Start and stop

	@Test
	void balancesAndDataFilesOutliveARestart() throws Exception
	{
		run("join bob", "/coins add bob 50");
		// All three collections have written their instance file by now, the shop included, though
		// no test filled it.
		for (String coll : new String[] { "mconf", "profiles", "shopitems" })
			assertTrue(new File(folder, "plugins/Coins/" + coll + "/instance.json").isFile(), coll);
		server.stop();
		// A new Server on the same folder, so bob's 50 can only come from what was written to
		// disk.
		start(true);
		assertTrue(run("join bob", "bob /coins balance").contains("[bob] Your token balance is: 50 token(s)."));
	}

	@Test
	void editedAliasesApplyAtTheNextStart() throws Exception
	{
		// The alias list now holds only tokens, so coins itself stops working, as the next check
		// shows.
		restartWith("mconf", "{\"coinsCmdAliases\": [\"tokens\"]}");
		assertTrue(run("join alice", "alice /tokens balance").contains("[alice] Your token balance is: 0 token(s)."));
		// The server reports an unknown command with the whole line after the slash.
		assertTrue(run("alice /coins balance").contains("[server] unknown command: coins balance"));
	}

	// Commands

	@Test
	void coinsListsItsSubcommands()
	{
		// With no subcommand, the root prints one line per child with its usage and description.
		String help = run("join alice", "alice /coins");
		// Optional parameters print as [name=default], required ones as <name>.
		assertTrue(help.contains("[alice] /coins add <player> <amount> [silent=false] add Coins to a player's balance"));
		assertTrue(help.contains("[alice] /coins shop open the token shop"));
	}

	@Test
	void opsAddRemoveSetAndReset()
	{
		// op gives alice the permissions; bob stays without them, and later tests rely on that.
		run("join alice", "op alice", "join bob");
		assertTrue(run("alice /coins add bob 50").contains("[alice] You have added 50 token(s) to bob's account."));
		assertTrue(run("alice /coins remove bob 20").contains("[alice] You have removed 20 token(s) from bob's account."));
		assertBalance("bob", 30);
		assertTrue(run("alice /coins set bob 7").contains("[alice] You set bob's token balance to 7."));
		assertBalance("bob", 7);
		assertTrue(run("alice /coins reset bob").contains("[alice] You reset bob's token balance."));
		assertBalance("bob", 0);
	}

	@Test
	void onlyAddTellsTheTargetUnlessSilentIsGiven()
	{
		run("join bob");
		assertTrue(run("/coins add bob 5").contains("[bob] You have received 5 token(s)."));
		// Without a silent argument, only add tells the target, and silent true hushes add too.
		assertFalse(run("/coins add bob 5 true", "/coins remove bob 1", "/coins set bob 3", "/coins reset bob").contains("[bob]"));
		// false, no and off all read as not silent, which makes remove, set and reset tell the
		// target.
		assertTrue(run("/coins remove bob 1 false").contains("[bob] 1 token(s) were removed from your account."));
		assertTrue(run("/coins set bob 3 no").contains("[bob] Your token balance was set to 3."));
		assertTrue(run("/coins reset bob off").contains("[bob] Your token balance was reset."));
	}

	@Test
	void balanceAndView()
	{
		run("join bob", "/coins add bob 50");
		assertTrue(run("bob /coins balance").contains("[bob] Your token balance is: 50 token(s)."));
		assertTrue(run("/coins view bob").contains("[console] bob's token balance is: 50 token(s)."));
	}

	@Test
	void sendMovesCoins()
	{
		run("join alice", "join bob", "/coins add alice 10");
		String sent = run("alice /coins send bob 10");
		// The message has two spaces before to, and the check depends on that.
		assertTrue(sent.contains("[alice] You've sent 10 token(s)  to bob."));
		assertTrue(sent.contains("[bob] You received 10 token(s) from alice."));
		assertBalance("alice", 0);
		assertBalance("bob", 10);
	}

	@Test
	void sendRefusesNothingAndMoreThanTheBalance()
	{
		run("join alice", "join bob", "/coins add alice 10");
		// Zero counts as invalid, and more than the 10 held counts as unaffordable; neither moves
		// any coins, as the balance checks confirm.
		assertTrue(run("alice /coins send bob 0").contains("[alice] The amount you entered is invalid."));
		assertTrue(run("alice /coins send bob 500").contains("[alice] You cannot afford to send 500 token(s) to bob."));
		assertBalance("alice", 10);
		assertBalance("bob", 0);
	}

	@Test
	void permissionsAndPlayerOnlyCommandsRefuseOthers()
	{
		run("join bob");
		// The permission check fails, so the add never runs and bob's balance stays 0.
		assertTrue(run("bob /coins add bob 5").contains("[bob] You don't have permission to do that."));
		assertBalance("bob", 0);
		// shop and beacons deposit need a player, so the console is refused.
		assertTrue(run("/coins shop").contains("[console] Only players can do that."));
		assertTrue(run("/beacons deposit 1").contains("[console] Only players can do that."));
	}

	// Shop

	@Test
	void shopSellsInsideThePvpRegion() throws Exception
	{
		restartWith("shopitems", DIAMOND);
		// The two corners span the arena box; alice's join point must lie inside it, since she
		// opens the shop without moving.
		run("region pvp -10 0 -10 10 100 10", "join alice", "/coins add alice 100");
		String shop = run("alice /coins shop");
		// The menu prints its title and size, then one line per filled slot.
		assertTrue(shop.contains("[alice] opens \"(!) Token Shop\" (54 slots)"));
		assertTrue(shop.contains("  13: DIAMOND x1 \"Diamond\" [Cost: 40]"));
		// Bought commands run as the server; say is unknown here, so its echo shows the command
		// ran with alice in place of %player%.
		assertTrue(run("click alice 13").contains("[server] unknown command: say alice bought a diamond"));
		// 100 less the cost of 40.
		assertBalance("alice", 60);
	}

	@Test
	void shopRefusesOutsideTheRegionAndWhoCannotAfford() throws Exception
	{
		restartWith("shopitems", DIAMOND);
		// 50 64 50 is outside the box, so the first open is refused.
		run("region pvp -10 0 -10 10 100 10", "join alice", "/coins add alice 10", "move alice 50 64 50");
		assertTrue(run("alice /coins shop").contains("[alice] You must be in the PVP arena to open the token shop."));
		// Back at 0 64 0 the shop opens, so the later refusal is about price: 10 is less than 40.
		String click = run("move alice 0 64 0", "alice /coins shop", "click alice 13");
		assertTrue(click.contains("[alice] You cannot afford to buy this item."));
		assertFalse(click.contains("bought a diamond"));
		assertBalance("alice", 10);
	}

	@Test
	void withoutWorldGuardTheRegionEngineStaysInactive() throws Exception
	{
		server.stop();
		start(false);
		String shop = run("join alice", "alice /coins shop");
		assertTrue(shop.contains("[server] error: java.lang.NullPointerException"));
		assertFalse(shop.contains("opens"));
	}

	// Beacons

	@Test
	void beaconsAreDepositedByMenuAndCommand()
	{
		// 40 beacons: enough for one deposit of 32 and one of 8, but not for 64.
		run("join alice", "give alice BEACON 40");
		String menu = run("alice /beacons gui");
		// Each button shows as many items as it deposits: 1 at slot 11, 32 at 13 and 64 at 15.
		assertTrue(menu.contains("  11: BEACON x1 \"1 Beacons\" [Click here to deposit 1 beacons]"));
		assertTrue(menu.contains("  13: BEACON x32 \"32 Beacons\" [Click here to deposit 32 beacons]"));
		assertTrue(menu.contains("  15: BEACON x64 \"64 Beacons\" [Click here to deposit 64 beacons]"));
		assertTrue(run("click alice 13").contains("[alice] You deposited 32 beacons into your account."));
		// After slot 13, 8 of the 40 are left, so 64 fails and nothing is taken.
		assertTrue(run("click alice 15").contains("[alice] You do not have 64 beacons in your inventory."));
		assertTrue(run("alice /beacons deposit 8").contains("[alice] You deposited 8 beacons into your account."));
		// Once the last 8 are deposited, even 1 fails, and the inventory ends with no beacons.
		assertTrue(run("alice /beacons deposit 1").contains("[alice] You do not have 1 beacons in your inventory."));
		assertFalse(run("inv alice").contains("BEACON"));
	}

	@Test
	void depositTakesTheConfiguredItem() throws Exception
	{
		// The deposited item comes from beaconItemMaterial, though the messages still say beacons.
		restartWith("mconf", "{\"beaconItemMaterial\": \"DIAMOND\"}");
		run("join alice", "give alice DIAMOND 8");
		assertTrue(run("alice /beacons deposit 8").contains("[alice] You deposited 8 beacons into your account."));
		assertFalse(run("inv alice").contains("DIAMOND"));
	}

	// Kills and joins

	public static class Canceller implements Listener
	{
		/**
		 * Cancels every balance change it sees, so while it is registered no kill can pay.
		 */
		@EventHandler
		public void cancel(EventCoinsChange event)
		{
			event.setCancelled(true);
		}
	}

	@Test
	void killsPayThroughACancellableEvent() throws Exception
	{
		// With coinChance at 1, the kill pays in this test: 100 becomes 101.
		restartWith("mconf", "{\"coinChance\": 1}");
		run("join alice", "/coins add alice 100", "kill alice");
		assertBalance("alice", 101);
		Canceller canceller = new Canceller();
		// Registered under the plug-in's own handle, so it joins the HandlerList that the kill
		// reward fires on.
		server.getPluginManager().registerEvents(canceller, CoinsPlugin.get());
		try
		{
			run("kill alice");
			// Still 101, because the cancelled event left the balance as it was.
			assertBalance("alice", 101);
		}
		finally
		{
			// Unregistered in finally, so a failed assertion cannot leave the canceller in place.
			HandlerList.unregisterAll(canceller);
		}
	}

	@Test
	void joiningGivesAProfile()
	{
		run("join carol");
		// A fresh folder holds no profiles, so exactly one means the join created carol's and
		// nothing else.
		assertEquals(1, Profiles.get().getProfiles().size());
	}
}
