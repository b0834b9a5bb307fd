/*
 * Holds the stored configuration for the plugin: command aliases, player-facing message templates,
 * GUI titles, and numbers that tune the shop and the kill rewards. Message templates mix
 * MassiveCore tags such as <g>, <i> and <b> with &-colour codes. Callers fill the String.format
 * placeholders in order, so %s expects a name and %,d expects an integral value.
 */
package kr.drateno.convictcoins.entity;

import com.massivecraft.massivecore.command.editor.annotation.EditorName;
import com.massivecraft.massivecore.store.Entity;
import com.massivecraft.massivecore.util.MUtil;

import java.util.List;

import org.bukkit.Material;

@EditorName("config")
public class MConf extends Entity<MConf> {

    // -------------------------------------------------- //
    // META
    // -------------------------------------------------- //
    protected static transient MConf i;
    public static MConf get() {
        return i;
    }

    /**
     * These alias lists are plain data; whichever code registers the commands decides how they are
     * used.
     */
    public List<String> coinsCmdAliases = MUtil.list("coins", "coin");
    public List<String> beaconsCmdAliases = MUtil.list("beacons", "beacon");

    /**
     * %,d throws on a double argument, which is why callers cast balances to long before
     * formatting.
     */
    public String addedCoins = "<g>You have added <i>%,d token(s) <g>to <i>%s's <g>account.";
    public String receivedCoins = "<g>You have received <i>%,d token(s)<g>.";
    public String removedCoins = "<g>You have removed <i>%,d token(s) <g>from <i>%s's <g>account.";
    public String coinsRemoved = "<i>%,d token(s) <b>were removed from your account.";
    public String resetCoins = "<g>You reset <i>%s's <g>token balance.";
    public String coinsReset = "<b>Your token balance was reset.";
    public String invalidAmount = "<b>The amount you entered is invalid.";
    public String cannotAfford = "<b>You cannot afford to send <i>%,d token(s) to <i>%s<b>.";
    public String sentCoins = "<g>You've sent <i>%,d token(s) <g> to <i>%s<g>.";
    public String receivedSentCoins = "<g>You received <i>%,d token(s) from <i>%s<g>.";
    public String setCoins = "<g>You set <i>%s's <g>token balance to <i>%,d<g>.";
    public String coinsSet = "<g>Your token balance was set to <i>%,d<g>.";
    public String coinsBalance = "<g>Your token balance is: <i>%,d token(s)<g>.";
    /**
     * The placeholder order, name then amount, must match the argument order in CmdCoinsView.
     */
    public String otherBalance = "<i>%s's <g>token balance is: <i>%,d token(s)<g>.";
    public String cannotAffordBuy = "<b>You cannot afford to buy this item.";
    /**
     * CmdCoinsView-style lookup is not involved here; CmdCoinsShop sends this when the sender is
     * outside the region with id "pvp".
     */
    public String notInArea = "<b>You must be in the PVP arena to open the token shop.";
    public String notEnoughBeacons = "<b>You do not have %,d beacons in your inventory.";
    public String depositedBeacons = "<g>You deposited <i>%,d <g>beacons into your account.";
    /**
     * The & codes are turned into colours by Txt.parse in CmdCoinsShop before the inventory is
     * created.
     */
    public String shopName = "&8(&6!&8) Token Shop";
    public String beaconName = "&8(&6!&8) Beacon Deposit";
    public String beaconItemName = "&a&l%,d Beacons";
    public String beaconItemLore = "&7Click here to deposit %,d beacons";
    public Material beaconItemMaterial = Material.BEACON;

    /**
     * This must be a multiple of 9 for Bukkit chest inventories; 54 gives six rows, and every
     * ShopItem slot must fit below it.
     */
    public int shopSize = 54;
    public int beaconSize = 27;
    /**
     * In EngineCoins the minimum is inclusive and the maximum is exclusive, so coinMaximum must
     * exceed coinMinimum or the reward roll throws.
     */
    public int coinMinimum = 1;
    public int coinMaximum = 2;
    /**
     * This is the probability per player kill that any tokens are granted; 0.1 means about one
     * kill in ten.
     */
    public double coinChance = 0.1;

    @Override
    public MConf load(MConf that) {
        super.load(that);
        return this;
    }
}
