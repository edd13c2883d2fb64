package net.lanretia.gwt.rulesengine.client;

/**
 * Small interface that handles a rule.
 */
public interface RuleHandler {
	public void dispose();
	
	/**
	 * Handlers are what RulesEngine.addRule returns for an added rule.
	 */
	public Rule getRule();
}
