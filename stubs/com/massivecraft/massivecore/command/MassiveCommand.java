// Stand-in for MassiveCore's MassiveCommand: a command with requirements, parameters and child commands.
package com.massivecraft.massivecore.command;

import com.massivecraft.massivecore.Active;
import com.massivecraft.massivecore.MassiveException;
import com.massivecraft.massivecore.command.requirement.Requirement;
import com.massivecraft.massivecore.command.type.Type;
import com.massivecraft.massivecore.util.Txt;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MassiveCommand extends Active
{
	protected CommandSender sender;
	protected Player me;

	private final List<String> aliases = new ArrayList<>();
	private final List<Requirement> requirements = new ArrayList<>();
	private final List<Type<?>> parameterTypes = new ArrayList<>();
	private final List<String> parameterUsages = new ArrayList<>();
	private int requiredParameters;
	private String desc = "";
	private boolean setupEnabled;
	private MassiveCommand parent;
	private List<MassiveCommand> children = new ArrayList<>();
	private List<String> args;

	public List<String> getAliases() { return aliases; }
	public void setDesc(String desc) { this.desc = desc; }
	public void setSetupEnabled(boolean setupEnabled) { this.setupEnabled = setupEnabled; }

	public void addRequirements(Requirement... requirements)
	{
		this.requirements.addAll(Arrays.asList(requirements));
	}

	public void addParameter(Type<?> type, String name)
	{
		parameterTypes.add(type);
		parameterUsages.add("<" + name + ">");
		requiredParameters++;
	}

	public void addParameter(Type<?> type, String name, String defaultDesc)
	{
		parameterTypes.add(type);
		parameterUsages.add("[" + name + "=" + defaultDesc + "]");
	}

	@SuppressWarnings("unchecked")
	public <T> T readArgAt(int index) throws MassiveException
	{
		return (T) parameterTypes.get(index).read(args.get(index), sender);
	}

	public <T> T readArgAt(int index, T defaultValue) throws MassiveException
	{
		return index < args.size() ? this.<T>readArgAt(index) : defaultValue;
	}

	public void perform() throws MassiveException { }

	/**
	 * A root command is registered with the server under each of its aliases while active.
	 */
	@Override
	public void setActive(boolean active)
	{
		if (active) setup();
		for (String alias : getAliases())
			if (active) getPlugin().getServer().getCommandMap().put(alias.toLowerCase(), this::execute);
			else getPlugin().getServer().getCommandMap().remove(alias.toLowerCase());
	}

	/**
	 * The public command fields become the children; one without aliases is named by its class
	 * name less this command's, lower-cased.
	 */
	private void setup()
	{
		children = new ArrayList<>();
		if (!setupEnabled) return;
		for (Field field : getClass().getFields())
		{
			if (!MassiveCommand.class.isAssignableFrom(field.getType())) continue;
			try
			{
				MassiveCommand child = (MassiveCommand) field.get(this);
				child.parent = this;
				if (child.getAliases().isEmpty())
					child.aliases.add(child.getClass().getSimpleName().replace(getClass().getSimpleName(), "").toLowerCase());
				children.add(child);
				child.setup();
			}
			catch (IllegalAccessException e)
			{
				throw new IllegalStateException(e);
			}
		}
	}

	private String getUsage()
	{
		String usage = getAliases().get(0);
		for (MassiveCommand command = parent; command != null; command = command.parent)
			usage = command.getAliases().get(0) + " " + usage;
		for (String parameterUsage : parameterUsages)
			usage += " " + parameterUsage;
		return "/" + usage;
	}

	private void execute(CommandSender sender, List<String> args)
	{
		for (Requirement requirement : requirements)
		{
			if (requirement.apply(sender)) continue;
			sender.sendMessage(Txt.parse(requirement.createErrorMessage()));
			return;
		}
		if (!args.isEmpty())
			for (MassiveCommand child : children)
				if (child.getAliases().contains(args.get(0).toLowerCase()))
				{
					child.execute(sender, args.subList(1, args.size()));
					return;
				}
		if (!children.isEmpty() && args.isEmpty())
		{
			for (MassiveCommand child : children)
				sender.sendMessage(Txt.parse("<i>%s <g>%s", child.getUsage(), child.desc));
			return;
		}
		if (args.size() < requiredParameters || args.size() > parameterTypes.size())
		{
			sender.sendMessage(Txt.parse("<b>Usage: <i>%s", getUsage()));
			return;
		}
		this.sender = sender;
		this.me = sender instanceof Player ? (Player) sender : null;
		this.args = args;
		try
		{
			perform();
		}
		catch (MassiveException e)
		{
			sender.sendMessage(Txt.parse("<b>") + e.getMessage());
		}
	}
}
