/*
 * Builds a bar chart and a pie chart from one ChartProperty and checks the data, orientation and
 * colours that reach the JFreeChart plots. It also checks the axis range limits and date patterns
 * that ChartProperties gives.
 */
package m2.earth.util;

import static org.junit.Assert.assertEquals;

import java.awt.Color;

import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.general.PieDataset;
import org.jfree.data.time.Minute;
import org.jfree.data.time.Second;
import org.jfree.data.time.Year;
import org.junit.Test;

/** EasyBar and EasyPie built from a ChartProperty; ChartProperties' ranges and time formats. */
public class EasyChartsTest {

	/**
	 * Sets two series ("today", "yesterday") by three groups. Each row of values is one series,
	 * and its columns follow the group labels.
	 */
	static ChartProperty property() {
		ChartProperty p = new ChartProperty();
		p.setTitle("queries");
		p.setSeriesLabels(new String[] {"today", "yesterday"});
		p.setGroupLabels(new String[] {"news", "blog", "shop"});
		p.setValues(new double[][] {{1, 2, 3}, {4, 5, 6}});
		p.setOrientType("horizontal");
		p.setChartBgColor("ff0000");
		p.setBarColors(new String[] {"00ff00"});
		return p;
	}

	@Test
	public void barIsSeriesByGroup() {
		CategoryPlot plot = new EasyBar(property()).getChart().getCategoryPlot();
		CategoryDataset data = plot.getDataset();
		// "yesterday" is row 1 and "shop" is column 2 of the values, which gives 6.
		assertEquals(6.0, data.getValue("yesterday", "shop").doubleValue(), 0);
		assertEquals(PlotOrientation.HORIZONTAL, plot.getOrientation());
		// The background colour "ff0000" is expected to come out as Color.red.
		assertEquals(Color.red, plot.getBackgroundPaint());
	}

	@Test
	public void pieTakesTheFirstRow() {
		PiePlot plot = (PiePlot) new EasyPie(property()).getChart().getPlot();
		PieDataset data = plot.getDataset();
		assertEquals(3, data.getItemCount());
		// The pie uses only the first row {1, 2, 3}, so "blog" gets 2 and there are three
		// sections.
		assertEquals(2.0, data.getValue("blog").doubleValue(), 0);
		// The single bar colour "00ff00" is expected as the paint of the first section, "news".
		assertEquals(Color.green, plot.getSectionPaint("news"));
	}

	@Test
	public void rangesAndFormats() {
		ChartProperties p = new ChartProperties();
		// The expected values show the range starting at 0 for a positive minimum and at -25 for a
		// minimum of -10.
		assertEquals(0.0, p.getRangeLow(10, 100), 1e-9);
		assertEquals(115.0, p.getRangeHigh(10, 100), 1e-9);
		assertEquals(-25.0, p.getRangeLow(-10, 90), 1e-9);
		assertEquals(107.25, p.getRangeHigh(-10, 90), 1e-9);
		assertEquals("HH:mm:ss", p.getFormat(Second.class).toPattern());
		assertEquals("MM/dd HH:mm", p.getFormat(Minute.class).toPattern());
		assertEquals("yy/MM/dd", p.getFormat(Year.class).toPattern());
	}
}
