package org.ralderex.pledgewriteoff;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A really simple scheduler class that uses the timer class to run a
 * a timed task
 *
 */
public class Scheduler {
	private final TimerTask writeOffPledge = new WriteOffPledgesJob();
	
	public void schedule() {
		Timer timer = new Timer();
		// The first run starts at once, then runs every 300000 ms (5 * 60 * 1000). At a fixed
		// rate, delayed runs catch up back to back.
		timer.scheduleAtFixedRate(writeOffPledge, new Date(), 5* 60 * 1000); // run every 5 minutes
	}
}
