final class MainLauncher implements Runnable {
	@Override
	public final void run() {
		try {
			// Any exception during start-up is reported, and no window is shown.
			new Main();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
