package net.lanretia.gwt.rulesengine.client;

import java.util.List;

public interface Rule {

	public List<Rule> getFollowing();

	public List<Rule> getPreceding();
	
	public boolean addCommand(RuledCommand ruledCommand);

	public boolean removeCommand(RuledCommand command);

	public List<RuledCommand> getCommands();

	/**
	 * Used to order rules when a session is created with OrderMode.SALIENCE.
	 */
	public int getSalience();

	/**
	 * The report passed in receives the consequences of running this rule against the fact.
	 */
	public boolean execute(Object fact, Report report);

	public boolean isActive();

	public boolean activate();

	public boolean passivate();

	public void clearCommands();
	
	/**
	 * Returns the name of this Rule.
	 */
	public String getName();
	
	/**
	 * Returns the current fact on which the rule is executed.
	 */
	public Object getFact();

	/**
	 * Returns the report that holds the consequences of an execution by a rule.
	 */
	public Report getReport();

	/**
	 * Tells the rule it can now execute the commands associated.
	 */
	public void executeCommands();
}
