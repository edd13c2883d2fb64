package net.lanretia.gwt.rulesengine.client;

import com.google.gwt.user.client.Command;

/**
 * Replication of {@link com.google.gwt.user.client.Command Command} to couple
 * it with the rule.
 */
public interface RuledCommand extends Command {

	/**
	 * Links the command to a rule, through which execute() can read getFact() and getReport().
	 */
	public void setRule(Rule rule);
	
	public Rule getRule();
}
