/*
 * Keeps three JFreeChart line charts of query counts, over 60 seconds, 60 minutes and 24 hours,
 * behind one lazily created instance. update rebuilds every series from a QueryStatus snapshot,
 * sizes each chart's value axis from its largest count, then notifies listeners. getChartAsPNG
 * renders one chart to a file. The series start empty until the first update.
 */
package m2.earth.chart;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Stroke;
import java.io.File;
import java.io.IOException;

import m2.context.msg.status.QueryStatus;

import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

public class QueryCountChart {
    
    /** Index of the per-second query chart. */
    public static final int SECONDLY = 0;
    
    /** Index of the per-minute query chart. */
    public static final int MINUTELY = 1;
    
    /** Index of the per-hour query chart. */
    public static final int HOURLY = 2;
    
    /**
     * Chart indexes; each also indexes SERIESES, series and charts.
     */
    private static final int[] CHART = new int[] {
        SECONDLY, MINUTELY, HOURLY
    };
    
    /**
     * Series kinds; each indexes LABEL, STROKES and COLORS and selects a column of update's data
     * table.
     */
    private static final int QUERY_COUNT = 0;
    private static final int AVERAGE_COUNT = 1;
    private static final int MAX_COUNT = 2;
    
    private static final String[] LABEL = new String[] {
        "Query Count", "Average Count per Second", "Maximum Count per Second"
    };
    
    /**
     * Query and average lines are black at width 1.5; the maximum line is red and thinner.
     */
    private static final Stroke[] STROKES = new Stroke[] {
        new BasicStroke(1.5f),
        new BasicStroke(1.5f),
        new BasicStroke(1.0f)        
    };
    
    private static final Color[] COLORS = new Color[] {
        Color.black, Color.black, Color.red
    };
    
    /**
     * The per-second chart plots only raw counts; the minute and hour charts plot average and
     * maximum.
     */
    private static final int[][] SERIESES = new int[][] {
        {QUERY_COUNT},
        {AVERAGE_COUNT, MAX_COUNT},
        {AVERAGE_COUNT, MAX_COUNT}
    };
    
    static QueryCountChart singleton;
    
    JFreeChart[] charts = new JFreeChart[CHART.length];
    XYSeries[][] series = new XYSeries[CHART.length][];
    
    static Class cachedClass;
    
    public static QueryCountChart getInstance() {
        Class theClass = cachedClass;
        if (theClass == null)
            try {
                theClass = Class.forName("m2.earth.chart.QueryCountChart");
            }
            catch (ClassNotFoundException classnotfoundexception) {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
            cachedClass = theClass;
        // Locking on the Class object lets only one caller build the singleton; racing calls that
        // each look up the class still get the same object.
        synchronized (theClass) {
            if (singleton == null)
                singleton = new QueryCountChart();
            return singleton;
        }
    }   
    
    /**
     * Starting from 0 means an empty or all-negative array yields 0, which the floor of 10 in
     * update then covers.
     */
    private static int max(int[] array) {
        int max = 0;
        for (int i = 0; i < array.length; i++)
            if (max < array[i])
                max = array[i];
        return max;
    }
    
    private QueryCountChart() { 
        for (int c = 0; c < CHART.length; c++)
            series[c] = new XYSeries[SERIESES[c].length];
        // The slot counts 60, 60 and 24 passed here become each series' item cap.
        charts[SECONDLY] = createChart("60 Seconds Query Chart", SECONDLY, 60, "Second Passed");
        charts[MINUTELY] = createChart("60 Minutes Query Chart", MINUTELY, 60, "Minute Passed");
        charts[HOURLY] = createChart("24 Hours Query Chart", HOURLY, 24, "Hour Passed");
    }
    
    private JFreeChart createChart(String chartTitle, int chartType, int slots, String domainLabel) {
        int[] SERIES = SERIESES[chartType];
        
        for (int s = 0; s < SERIES.length; s++) {
            series[chartType][s] = new XYSeries(LABEL[SERIES[s]]);
            // Once more items are added than this cap, XYSeries drops its oldest item.
            series[chartType][s].setMaximumItemCount(slots);
        }
        
        XYSeriesCollection dataset = new XYSeriesCollection();
        for (int s = 0; s < SERIES.length; s++) 
            dataset.addSeries(series[chartType][s]);
        
        NumberAxis domain = new NumberAxis(domainLabel);
        domain.setAutoRange(true);
        domain.setLowerMargin(0.0);
        domain.setUpperMargin(0.0);
        domain.setTickLabelsVisible(true);
        
        NumberAxis range = new NumberAxis("Counts");
        range.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
        
        // Draws lines only, with no point shapes.
        XYLineAndShapeRenderer renderer = new XYLineAndShapeRenderer(true, false);
        for (int s = 0; s < SERIES.length; s++) {
            renderer.setSeriesPaint(s, COLORS[SERIES[s]]);
            renderer.setSeriesStroke(s, STROKES[SERIES[s]]);
        }
        
        XYPlot plot = new XYPlot(dataset, domain, range, renderer);
        plot.setBackgroundPaint(Color.white);
        plot.setDomainGridlinePaint(Color.lightGray);      
        plot.setRangeGridlinePaint(Color.lightGray);
        
        JFreeChart chart = new JFreeChart(chartTitle, JFreeChart.DEFAULT_TITLE_FONT, plot, true);
        chart.setBackgroundPaint(Color.white);

        return chart;
    }
    
    /**
     * Rejects an index outside 0..2, a null file and non-positive sizes before saving.
     */
    public void getChartAsPNG(int chartType, File file, int width, int height) 
    throws IOException {
        if(chartType < 0 || chartType >= CHART.length)
            throw new ArrayIndexOutOfBoundsException(chartType);
        if(file == null)
            throw new NullPointerException("Null file cannot be allowed.");
        if(width <= 0 || height <= 0)
            throw new IllegalArgumentException("Width and height should be larger than 0.");
        ChartUtilities.saveChartAsPNG(file, charts[chartType], width, height);
    } 
  
    public void update(QueryStatus status) {
        if(status == null)
            throw new IllegalArgumentException("Status cannot be null");
        
        // Indexed [chart][series kind]. Kinds a chart does not plot hold empty arrays, such as
        // data[SECONDLY][AVERAGE_COUNT], so each row lines up with the kind constants.
        int[][][] data = {
            {status.getSec(), new int[0], new int[0]},
            {new int[0], status.getMin(), status.getMaxMin()},
            {new int[0], status.getHour(), status.getMaxHour()}
        };
        
        for (int c = 0; c < CHART.length; c++) {
            
            // Largest count across all series of this chart, used to size its value axis.
            int upper = 0;
            
            for (int s = 0; s < SERIESES[c].length; s++) {
                
                XYSeries currentSeries = series[c][s];
                currentSeries.clear();
                
                int[] dat = data[c][SERIESES[c][s]];
                
                // Points go at x = 0..length-1 with counts as given; notification waits until the
                // end.
                for (int d = 0; d < dat.length; d++)
                    currentSeries.add(d, dat[d], false);
                
                int datMax = max(dat);
                
                if(upper < datMax)
                    upper = datMax;
            }
            XYPlot plot = (XYPlot) charts[c].getPlot();           
            NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
            // Adds 15% headroom with a floor of 10: a maximum of 40 gives 0..46, and a maximum of
            // 5 gives 0..10.
            rangeAxis.setRange(0, Math.max(upper * 1.15, 10));
        }
        
        // Runs after every series and axis is set because each add passed false; fireChartChanged
        // also covers the range change.
        for (int c = 0; c < CHART.length; c++) {
            for (int s = 0; s < SERIESES[c].length; s++)
                series[c][s].fireSeriesChanged();
            charts[c].fireChartChanged();
        }
    }
}
