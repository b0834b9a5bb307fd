package kr.drateno.convictcoins.cmd.coins;

import com.massivecraft.massivecore.command.MassiveCommand;

/**
 * Base class shared by the coins subcommands, so all use setup.
 */
public class CoinsCommand extends MassiveCommand {

    public CoinsCommand() {

        // Using built in setup command
        this.setSetupEnabled(true);
    }
}
