/*
 * Keeps three JFreeChart area charts of memory use, over 60 seconds, 60 minutes and 24 hours,
 * behind one lazily created instance. The constructor builds each chart's series and plot, then
 * seeds every series with zeros. update refills the same series objects from a MemoryStatus
 * snapshot in whole megabytes, so the plots redraw in place, and getChartAsPNG writes one chart to
 * a file.
 */
package m2.earth.chart;

import java.awt.Color;
import java.io.File;
import java.io.IOException;

import m2.context.msg.status.MemoryStatus;

import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYAreaRenderer;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

public class MemoryChart {
        
    /** Index of the per-second memory chart. */
    public static final int SECONDLY = 0;
    /** Index of the per-minute memory chart. */
    public static final int MINUTELY = 1;
    /** Index of the per-hour memory chart. */
    public static final int HOURLY = 2;
    
    /**
     * Chart indexes in order; each value also indexes slots and SERIESES, and the length sizes
     * charts and series.
     */
    private static final int[] CHART = new int[] {
        SECONDLY, MINUTELY, HOURLY
    };
    
    /** Slots of every chart. */
    private static final int[] slots = new int[] {
        60, 60, 24
    };
    
    
    /**
     * Series kinds; each value indexes LABEL and COLORS, and update maps it to a MemoryStatus row.
     */
    private static final int USED_MEM = 0;
    private static final int MAX_USED_MEM = 1;
    private static final int CURR_MEM = 2;
    private static final int MAX_MEM = 3;
    
    private static final String[] LABEL = new String[] {
        "Used", "Max-Used", "Current", "Max"    
    };
    
    /**
     * Max-Used and Max have alpha 0.65 and 0.75, so overlapping areas still show through them.
     */
    private static final Color[] COLORS = new Color[] {
        Color.blue,
        new Color(1.0f, 0.0f, 0.0f, 0.65f),
        Color.green,
        new Color(0.85f, 0.85f, 0.85f, 0.75f)
    };
    
    /**
     * Series kinds per chart in dataset order, so position s is also renderer series s; the
     * per-second chart has no Max-Used.
     */
    private static final int[][] SERIESES = new int[][] {
        {USED_MEM, CURR_MEM, MAX_MEM},
        {USED_MEM, MAX_USED_MEM, CURR_MEM, MAX_MEM},
        {USED_MEM, MAX_USED_MEM, CURR_MEM, MAX_MEM}
    };   
    
    static MemoryChart singleton;
    
    /** Holds all the charts. */
    JFreeChart[] charts = new JFreeChart[CHART.length];
    /**
     * series[c][s] backs the s-th kind in SERIESES[c]; the constructor allocates the rows.
     */
    XYSeries[][] series = new XYSeries[CHART.length][];
    
    static Class cachedClass;
    
    public static MemoryChart getInstance() {
        // Racing first calls may each look the class up, but they get the same Class object, so
        // every caller locks one monitor and only one instance is built.
        Class theClass = cachedClass;
        if (theClass == null)
            try {
                theClass = Class.forName("m2.earth.chart.MemoryChart");
            }
            catch (ClassNotFoundException classnotfoundexception) {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
            cachedClass = theClass;
        synchronized (theClass) {
            if (singleton == null)
                singleton = new MemoryChart();
            return singleton;
        }
    }
    
    /**
     * Rows must exist before createChart fills them, and initDataset runs last because it needs
     * every series.
     */
    private MemoryChart() {
        for (int c = 0; c < CHART.length; c++)
            series[c] = new XYSeries[SERIESES[c].length];
        charts[SECONDLY] = createChart("60 Seconds Memory Chart", SECONDLY, "Second Passed");
        charts[MINUTELY] = createChart("60 Minutes Memory Chart", MINUTELY, "Minute Passed");
        charts[HOURLY] = createChart("24 Hours Memory Chart", HOURLY, "Hour Passed");
        initDataset();
    }
    
    private JFreeChart createChart (String chartTitle, int chartType, String domainLabel) {
        
        int[] SERIES = SERIESES[chartType];
        
        for (int s = 0; s < SERIES.length; s++) {
            series[chartType][s] = new XYSeries(LABEL[SERIES[s]]);
            // Past this cap of 60, 60 or 24 points, XYSeries drops its oldest item.
            series[chartType][s].setMaximumItemCount(slots[chartType]);
        }
        
        XYSeriesCollection dataset = new XYSeriesCollection();
        for (int s = 0; s < SERIES.length; s++)
            dataset.addSeries(series[chartType][s]);
        
        NumberAxis domain = new NumberAxis(domainLabel);
        domain.setLowerMargin(0.0);
        domain.setUpperMargin(0.0);
        domain.setTickLabelsVisible(true);
                
        NumberAxis range = new NumberAxis("Memory in Megabytes");
        // The axis spans at least 32 MB, so flat or all-zero data still gets a readable scale.
        range.setAutoRangeMinimumSize(32D);
        range.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
        range.setAutoRangeStickyZero(true);
        
        XYAreaRenderer renderer = new XYAreaRenderer(XYAreaRenderer.AREA);
        // Colour follows the series kind, not its position, so Used is blue on every chart.
        for (int s = 0; s < SERIES.length; s++)
            renderer.setSeriesPaint(s, COLORS[SERIES[s]]);
        
        XYPlot plot = new XYPlot(dataset, domain, range, renderer);
        plot.setBackgroundPaint(Color.white);
        plot.setDomainGridlinePaint(Color.lightGray);
        plot.setRangeGridlinePaint(Color.lightGray);
        
        JFreeChart chart = new JFreeChart(chartTitle, JFreeChart.DEFAULT_TITLE_FONT, plot, true);
        chart.setBackgroundPaint(Color.white);

        return chart;
    }
    
    public void getChartAsPNG(int chartType, File file, int width, int height)
    throws IOException {
        // Rejects an index outside 0..2, a null file and non-positive sizes before writing.
        if(chartType < 0 || chartType >= CHART.length)
            throw new ArrayIndexOutOfBoundsException(chartType);
        if(file == null)
            throw new NullPointerException("Null file cannot be allowed.");
        if(width <= 0 || height <= 0)
            throw new IllegalArgumentException("Width and height should be larger than 0.");
        ChartUtilities.saveChartAsPNG(file, charts[chartType], width, height);
    }
    
    /**
     * Seeds each series with zero points at x = 0..slots-1 (24 for hourly), notifying only after
     * all series are filled.
     */
    private void initDataset() {        
        for (int c = 0; c < CHART.length; c++)
            for (int s = 0; s < SERIESES[c].length; s++) {
                XYSeries currentSeries = series[c][s];
                currentSeries.clear();
                for (int d = 0; d < slots[c]; d++) {
                    currentSeries.add(d, 0, false);
                }
            }
        for (int c = 0; c < CHART.length; c++)
            for (int s = 0; s < SERIESES[c].length; s++) {
                series[c][s].fireSeriesChanged();
            }
    }
    public void update(MemoryStatus status) {
        // Locking on this keeps two updates from interleaving their clear-and-refill of the shared
        // series.
        synchronized(this) {
        if(status == null)
            throw new IllegalArgumentException("Status cannot be null.");
        // data[c] is chart c's status table; the MemoryStatus index getters pick its rows.
        long[][][] data = {
            status.getSec(), status.getMin(), status.getHour()
        };
        for (int c = 0; c < CHART.length; c++)
            for (int s = 0; s < SERIESES[c].length; s++) {
                XYSeries currentSeries = series[c][s];
                currentSeries.clear();
                long[] dat = (long[]) null;
                // Every kind used in SERIESES has a case, so dat is set before the loop below.
                switch(SERIESES[c][s]) {
                case USED_MEM:
                    dat = data[c][MemoryStatus.getUsedIndex()];
                    break;
                case MAX_USED_MEM:
                    dat = data[c][MemoryStatus.getMaxUsedIndex()];
                    break;
                case CURR_MEM:
                    dat = data[c][MemoryStatus.getCurrIndex()];
                    break;
                case MAX_MEM:
                    dat = data[c][MemoryStatus.getMaxIndex()];
                    break;
                }
                for (int d = 0; d < dat.length; d++) {
                    // Integer division truncates to whole megabytes, so 1,572,864 bytes plots as
                    // 1, not 1.5; a row longer than the slot cap loses its earliest points.
                    currentSeries.add(d, dat[d] / (1024 * 1024), false);
                }
            }
        // Each add passed false, so listeners are told once per series here.
        for (int c = 0; c < CHART.length; c++)
            for (int s = 0; s < SERIESES[c].length; s++) {
                series[c][s].fireSeriesChanged();
            }
        }
    }    
}
