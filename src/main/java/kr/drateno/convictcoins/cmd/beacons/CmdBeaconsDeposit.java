/*
 * Command form of the beacon deposit. A player with the deposit permission gives an integer
 * amount. If the inventory holds that many of the configured beacon material, they are removed and
 * a confirmation is sent; otherwise a not-enough message is sent and nothing is taken.
 */
package kr.drateno.convictcoins.cmd.beacons;

import com.massivecraft.massivecore.MassiveException;
import com.massivecraft.massivecore.command.requirement.RequirementHasPerm;
import com.massivecraft.massivecore.command.requirement.RequirementIsPlayer;
import com.massivecraft.massivecore.command.type.primitive.TypeInteger;
import com.massivecraft.massivecore.mixin.MixinMessage;

import kr.drateno.convictcoins.Perm;
import kr.drateno.convictcoins.entity.MConf;

import org.bukkit.inventory.ItemStack;

public class CmdBeaconsDeposit extends BeaconsCommand
{
	private static CmdBeaconsDeposit i = new CmdBeaconsDeposit();
	public static CmdBeaconsDeposit get() {return i; }

	public CmdBeaconsDeposit()
	{
		this.setDesc("deposit beacons by command");
		this.addRequirements(RequirementIsPlayer.get());
		this.addRequirements(RequirementHasPerm.get(Perm.DEPOSIT));

		this.addParameter(TypeInteger.get(), "amount");
	}

	@Override
	public void perform() throws MassiveException
	{
		int amount = this.readArgAt(0);

		if (!me.getInventory().contains(MConf.get().beaconItemMaterial, amount))
		{
			MixinMessage.get().msgOne(sender, MConf.get().notEnoughBeacons, amount);
			return;
		}

		// Removes one item per pass, and the contains check above has already made sure the total
		// exists. For an amount of 0 or below the loop body never runs.
		for (int i = 0; i < amount; i++)
		{
			me.getInventory().removeItem(new ItemStack(MConf.get().beaconItemMaterial, 1));
		}

		MixinMessage.get().msgOne(sender, MConf.get().depositedBeacons, amount);
	}
}
