package m2.earth.util;

/**
 * Description of a queued job; toString() is what the JOB table stores as JOB_DESCRIPTION.
 */
public class JobDescription {
	private final String description;

	public JobDescription(String description) {
		this.description = description;
	}

	public String toString() {
		// Returned exactly as given, null included.
		return description;
	}
}
