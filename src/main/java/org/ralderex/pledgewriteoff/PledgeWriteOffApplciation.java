package org.ralderex.pledgewriteoff;

/**
 * Main application class for the pledge write off app
 *
 */
public class PledgeWriteOffApplciation {
	static Scheduler scheduler;
	
	/**
	 * main returns right after scheduling, and the Timer's non-daemon thread keeps the process
	 * alive.
	 */
	public static void main(String[] args) {
		scheduler = new Scheduler();
		scheduler.schedule();
	}
}
