/*
 * Checks the engine through a stub rule that matches only String facts and whose command adds the
 * rule name joined to the last fact to the report that rule was given. Each test then compares the
 * report with the expected firings in order.
 */
package net.lanretia.gwt.rulesengine.client;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import net.lanretia.gwt.rulesengine.client.RulesEngine.OrderMode;

public class RulesEngineImplTest {

	/** Matches String facts; its command reports name and fact. */
	static class TestRule implements Rule {
		final String name;
		final int salience;
		boolean active = true;
		RuledCommand command;
		Object fact;
		Report report;

		TestRule(String name, int salience) {
			this.name = name;
			this.salience = salience;
			addCommand(new RuledCommand() {
				Rule rule;
				// Reads the fact and report saved by the latest execute, so it must run after
				// execute, as processFact does.
				public void execute() { rule.getReport().add(rule.getName() + rule.getFact()); }
				public void setRule(Rule rule) { this.rule = rule; }
				public Rule getRule() { return rule; }
			});
		}

		public List<Rule> getFollowing() { return null; }
		public List<Rule> getPreceding() { return null; }
		public boolean addCommand(RuledCommand command) { command.setRule(this); this.command = command; return true; }
		public boolean removeCommand(RuledCommand command) { return false; }
		public List<RuledCommand> getCommands() { return null; }
		public int getSalience() { return salience; }
		/**
		 * Returning true only for Strings means the fact 1 in the second test fires nothing.
		 */
		public boolean execute(Object fact, Report report) { this.fact = fact; this.report = report; return fact instanceof String; }
		public boolean isActive() { return active; }
		public boolean activate() { return active = true; }
		public boolean passivate() { return active = false; }
		public void clearCommands() { }
		public String getName() { return name; }
		public Object getFact() { return fact; }
		public Report getReport() { return report; }
		public void executeCommands() { command.execute(); }
	}

	private final RulesEngine engine = new RulesEngineImpl();
	private final Report report = new Report();

	@Test
	public void salienceOrdersHighestFirstWhereInsertKeepsTheOrderAdded() {
		engine.addRule(new TestRule("a", 1));
		engine.addRule(new TestRule("b", 2));
		engine.addRule(new TestRule("c", 1));
		// Salience order gives b (2) first, then a and c as added: b!, a!, c!; insert order then
		// gives a?, b?, c?.
		engine.createStatelessSession(OrderMode.SALIENCE, report).processFact("!");
		engine.createStatelessSession(OrderMode.INSERT, report).processFact("?");
		assertEquals(asList("b!", "a!", "c!", "a?", "b?", "c?"), report);
	}

	@Test
	public void retractedFactsPassiveNonMatchingOrDisposedRulesAndDisposedSessionsFireNothing() {
		// The passive rule stays in the session copy but is skipped, while the disposed one is
		// removed before the copy is made.
		engine.addRule(new TestRule("passive", 0)).getRule().passivate();
		engine.addRule(new TestRule("gone", 0)).dispose();
		engine.addRule(new TestRule("rule", 0));
		Session session = engine.createStatelessSession(OrderMode.INSERT, report);
		assertTrue(session.addFact("a"));
		session.addFact(1);
		session.addFact("b");
		assertTrue(session.retractFact("b"));
		// Retracting again returns false because "b" is already gone.
		assertFalse(session.retractFact("b"));
		session.fireAllRules();
		// Dispose empties both the facts and the rule copy, so the later fireAllRules and
		// processFact("c") add nothing, leaving only rulea.
		session.dispose();
		session.fireAllRules();
		session.processFact("c");
		assertEquals(asList("rulea"), report);
	}

	@Test
	public void processFactWritesToTheSessionReportOrTheOneGiven() {
		engine.addRule(new TestRule("rule", 0));
		Session session = engine.createStatelessSession(OrderMode.INSERT, report);
		Report other = new Report();
		session.processFact("a");
		// A report given here replaces the session's one for this call only.
		session.processFact("b", other);
		assertEquals(asList("rulea"), report);
		assertEquals(asList("ruleb"), other);
	}
}
