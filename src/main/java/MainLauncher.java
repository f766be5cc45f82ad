final class MainLauncher implements Runnable {
	@Override
	public final void run() {
		try {
			// Any exception during start-up is swallowed, so a failed start shows no window.
			new Main();
		} catch (Exception e) {
		}
	}
}
