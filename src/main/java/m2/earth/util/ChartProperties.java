/*
 * Holds what is needed to draw a time-series chart. The title, domain label and time tick live as
 * strings in the inherited Properties map, while axis labels, series labels and plot values are
 * plain fields outside that map. Plot values are indexed by dataset, then series, then a two-slot
 * pair: DOMAIN_INDEX holds a Date array and RANGE_INDEX holds a Double array. Series labels use
 * the same dataset and series indexes, and the single-value setters wrap their argument as dataset
 * 0 and series 0.
 */
package m2.earth.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

public class ChartProperties extends Properties
{
	public static final long serialVersionUID = 4563329788630384992L;

	public static final String CHART_TITLE = "CHART_TITLE";

	public static final String DOMAIN_LABEL = "DOMAIN_LABEL";

	public static final int DOMAIN_INDEX = 0;

	public static final int RANGE_INDEX = 1;

	public static final String TIME_TICK = "TIME_TICK";

	String[] axisLabels;

	Object[][][][] plotValues;

	String[][] seriesLabels;

	public final String[] getAxisLabels()
	{
		return axisLabels;
	}

	public final String getChartTitle()
	{
		return super.getProperty(CHART_TITLE);
	}

	/**
	 * Casts the domain slot of dataset index, series moreIndex to Date[]. Any other array type
	 * stored there throws ClassCastException.
	 */
	public final Date[] getDomain(int index, int moreIndex)
	{
		return (Date[])plotValues[index][moreIndex][DOMAIN_INDEX];
	}

	public final String getDomainLabel()
	{
		return super.getProperty(DOMAIN_LABEL);
	}

	/**
	 * JFreeChart time-period classes, loaded lazily and shared by every instance so each class is
	 * looked up by name once.
	 */
	static Class millisecondClassCache;
	static Class secondClassCache;
	static Class minuteClassCache;
	static Class hourClassCache;

	/**
	 * Picks a date pattern for a period class by trying Millisecond, Second, Minute and Hour in
	 * that order with isAssignableFrom. Each class is loaded only when the check reaches it.
	 * Anything else, such as a Day, gets yy/MM/dd, and a JFreeChart class that cannot be found
	 * becomes a NoClassDefFoundError.
	 */
	public SimpleDateFormat getFormat(Class clazz) {
		Class millisecond = millisecondClassCache;
		if(millisecond == null) {
			try {
				millisecond = Class.forName("org.jfree.data.time.Millisecond");
			}
			catch(ClassNotFoundException cnfe) {
				throw new NoClassDefFoundError(cnfe.getMessage());
			}

			millisecondClassCache = millisecond;
		}

		if(millisecond.isAssignableFrom(clazz))
			return(new SimpleDateFormat("HH:mm ss.S"));

		Class second = secondClassCache;
		if(second == null) {
			try {
				second = Class.forName("org.jfree.data.time.Second");
			}
			catch(ClassNotFoundException cnfe) {
				throw new NoClassDefFoundError(cnfe.getMessage());
			}

			secondClassCache = second;
		}

		if(second.isAssignableFrom(clazz))
			return(new SimpleDateFormat("HH:mm:ss"));

		Class minute = minuteClassCache;
		if(minute == null) {
			try {
				minute = Class.forName("org.jfree.data.time.Minute");
			}
			catch(ClassNotFoundException cnfe) {
				throw new NoClassDefFoundError(cnfe.getMessage());
			}

			minuteClassCache = minute;
		}

		if(minute.isAssignableFrom(clazz))
			return(new SimpleDateFormat("MM/dd HH:mm"));

		Class hour = hourClassCache;
		if(hour == null) {
			try {
				hour = Class.forName("org.jfree.data.time.Hour");
			}
			catch(ClassNotFoundException cnfe) {
				throw new NoClassDefFoundError(cnfe.getMessage());
			}

			hourClassCache = hour;
		}

		if(hour.isAssignableFrom(clazz))
			return(new SimpleDateFormat("MM/dd HH"));

		return(new SimpleDateFormat("yy/MM/dd"));
	}

	public final int getNumDataset()
	{
		return plotValues.length;
	}

	public final int getNumSeries(int index)
	{
		return plotValues[index].length;
	}

	public final Double[] getRange(int index, int moreIndex)
	{
		return (Double[])plotValues[index][moreIndex][RANGE_INDEX];
	}

	/**
	 * Pads the top by 15% of the span measured from the low bound. For min 5 and max 25, the low
	 * bound is 0 and the result is 25 + 25 * 0.15 = 28.75.
	 */
	public double getRangeHigh(double min, double max)
	{
		double value = getRangeLow(min, max);
		
		value = max + (max - value) * 0.15;
		  
		return value;
	}

	/**
	 * Data that is not negative always starts at zero. Otherwise the bottom moves down by 15% of
	 * the span, so min -10 and max 10 give -13.
	 */
	public double getRangeLow(double min, double max)
	{
		if(min >= 0.0)
			return 0.0;

		min -= (max - min) * 0.15;

		return min;
	}

	public final String getSeriesLabel(int index, int moreIndex)
	{
		return seriesLabels[index][moreIndex];
	}

	/**
	 * The default applies only when the key is absent. A stored tick that is not a valid long
	 * makes parseLong throw NumberFormatException.
	 */
	public final long getTimeTick(long defaultValue)
	{
		return Long.parseLong(super.getProperty(TIME_TICK, String.valueOf(defaultValue)));
	}

	public final void setAxisLabels(String axisLabel)
	{
		setAxisLabels(new String[] {axisLabel});
	}

	public final void setAxisLabels(String[] axisLabels)
	{
		this.axisLabels = axisLabels;		
	}

	public final void setChartTitle(String title)
	{
		super.setProperty(CHART_TITLE, title);
	}

	public final void setDomainLabel(String label)
	{
		super.setProperty(DOMAIN_LABEL, label);
	}

	/**
	 * Treats the argument as one series, a [domain, range] pair, inside a single dataset.
	 */
	public final void setPlotValues(Object[][] plotValue)
	{
		setPlotValues(new Object[][][] {plotValue});
	}

	public final void setPlotValues(Object[][][] plotValues)
	{
		setPlotValues(new Object[][][][] {plotValues});
	}

	public final void setPlotValues(Object[][][][] plotValues)
	{
		this.plotValues = plotValues;
	}

	public final void setSeriesLabels(String seriesLabel)
	{
		setSeriesLabels(new String[] {seriesLabel});
	}

	public final void setSeriesLabels(String[] seriesLabels)
	{
		setSeriesLabels(new String[][] {seriesLabels});
	}

	public final void setSeriesLabels(String[][] seriesLabels)
	{
		this.seriesLabels = seriesLabels;
	}

	public final void setTimeTick(long value)
	{
		super.setProperty(TIME_TICK, String.valueOf(value));
	}
}
