/*
 * Sends the sender the token balance of a named online player, using the otherBalance template.
 */
package kr.drateno.convictcoins.cmd.coins;

import com.massivecraft.massivecore.MassiveException;
import com.massivecraft.massivecore.command.requirement.RequirementHasPerm;
import com.massivecraft.massivecore.command.type.sender.TypePlayer;
import com.massivecraft.massivecore.mixin.MixinMessage;

import kr.drateno.convictcoins.Perm;
import kr.drateno.convictcoins.api.CoinsAPI;
import kr.drateno.convictcoins.entity.MConf;

import org.bukkit.entity.Player;

public class CmdCoinsView extends CoinsCommand {

    // -------------------------------------------------- //
    // SINGLETON
    // -------------------------------------------------- //
    private static CmdCoinsView i = new CmdCoinsView();
    public static CmdCoinsView get() { return i; }

    // -------------------------------------------------- //
    // CONSTRUCTOR
    // -------------------------------------------------- //
    public CmdCoinsView() {

        // Description
        this.setDesc("view another player's token balance");

        // Parameters
        this.addParameter(TypePlayer.get(), "player");

        // Requirements
        this.addRequirements(RequirementHasPerm.get(Perm.VIEW));
    }

    @Override
    public void perform() throws MassiveException {

        // The argument is resolved by TypePlayer, which reports failure by throwing
        // MassiveException before the message is sent.
        Player player = this.readArgAt(0);

        // The arguments follow the template order, name for %s and then balance for %,d. The
        // balance is cast to long because %,d rejects floating values, so 12345.0 prints as
        // "12,345".
        MixinMessage.get().msgOne(sender, MConf.get().otherBalance, player.getName(), (long) CoinsAPI.getPlayerBalance(player));
    }
}
