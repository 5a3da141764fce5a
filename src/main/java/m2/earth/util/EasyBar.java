/*
 * Builds a JFreeChart bar chart from a ChartProperty in the constructor, in a fixed order. The
 * values become a category dataset, the factory makes a plain or 3D chart, and setProperty applies
 * colors, grid lines, item labels and fonts. The property is read only at that point, so later
 * changes to it do not reach the chart returned by getChart.
 */
package m2.earth.util;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.labels.ItemLabelAnchor;
import org.jfree.chart.labels.ItemLabelPosition;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.general.DatasetUtilities;
import org.jfree.ui.TextAnchor;

public class EasyBar {
	ChartProperty property;
	
	
	JFreeChart chart;
	public JFreeChart getChart() {
		return chart;
	}
	
	/**
	 * 생성자 , 차트를 만든다.
	 */
	public EasyBar(ChartProperty property){
		this.property=property;
		chart=createChart(createDataset());
		setProperty(chart);
	}
	
	/**
	 * 데이타셋을 만든다.
	 */
	private CategoryDataset createDataset() {
        // Series labels become row keys and group labels column keys, and the values array must
        // match that shape. For example, two series over three groups need a 2 by 3 array.
        return DatasetUtilities.createCategoryDataset(property.getSeriesLabels(),property.getGroupLabels(),property.getValues());
    }
	
	/**
	 * 차트를 만든다.
	 */
	private JFreeChart createChart(final CategoryDataset dataset) {
		boolean showLegend = false;
		if ( property.getLegendShow() ){
			showLegend = true;
		}
		
		PlotOrientation orientType = PlotOrientation.VERTICAL;
		if ( "horizontal".equals(property.getOrientType()) ){
			orientType = PlotOrientation.HORIZONTAL;
		}
			
        JFreeChart chart;
		if ( property.is3D() ){
			// The X axis text labels the category axis and the Y axis text labels the value axis.
			// The last two false arguments leave tooltips and URLs off.
			chart = ChartFactory.createBarChart3D(
					property.getTitle(),
					property.getXAxisText(),
					property.getYAxisText(),
					dataset,
					orientType,
					showLegend,
					false,
					false);
		} else {
			chart = ChartFactory.createBarChart(
					property.getTitle(),
					property.getXAxisText(),
					property.getYAxisText(),
					dataset,
					orientType,
					showLegend,
					false,
					false);
		}

        return chart;
    }

	/**
	 * 속성에 맞는 설정을 한다.
	 */
    private void setProperty (JFreeChart chart) {
		if ( property.getAppBgColor() != null ){
			chart.setBackgroundPaint(getColor(property.getAppBgColor()));
		}
		CategoryPlot cplot = chart.getCategoryPlot();
		if ( property.getChartBgColor() != null ){
			cplot.setBackgroundPaint(getColor(property.getChartBgColor()));
		}

		// Each series i gets a gradient from barTopColors[i] to barBottomColors[i].
		if ( property.getBarBottomColors() != null ){
			String[]        colors   =property.getBarBottomColors();
			String[]        barTopColors =property.getBarTopColors();
			for (int i=0;i<colors.length;i++){
				GradientPaint gradientpaint = new GradientPaint(0.0F, 0.0F, getColor(barTopColors[i]),
							 0.0F, 0.0F, getColor(colors[i]));
				cplot.getRenderer().setSeriesPaint(i, gradientpaint);
			}		
		}
		// Range grid lines are hidden only for the exact value none, so null and anything else
		// show them. Domain grid lines below work the other way round and are shown only for the
		// value show.
		if ( property.getRangeGridLine() != null && "none".equals(property.getRangeGridLine()) ){
			cplot.setRangeGridlinesVisible(false);
		} else {
			cplot.setRangeGridlinesVisible(true);
		}			
	
		if ( property.getRangeGridLineColor() != null ){
			cplot.setRangeGridlinePaint(getColor(property.getRangeGridLineColor()));
		}
	
		if ( property.getDomainGridLine() != null && "show".equals(property.getDomainGridLine()) ){
			cplot.setDomainGridlinesVisible(true);
		} else {
			cplot.setDomainGridlinesVisible(false);
		}			
	
		if ( property.getDomainGridLineColor() != null ){
			cplot.setDomainGridlinePaint(getColor(property.getDomainGridLineColor()));
		}
		
		if ( property.isShowItemLabels() ){
	        // The cast holds because JFreeChart uses BarRenderer or a subclass of it for both the
	        // plain and the 3D bar chart.
	        BarRenderer brenderer = (BarRenderer)cplot.getRenderer();
	        brenderer.setItemLabelGenerator(new StandardCategoryItemLabelGenerator());
	        brenderer.setItemLabelFont(new Font("SansSerif", 0, 10));
	        brenderer.setItemLabelsVisible(true);
	        // Labels sit centered inside each bar. The fallback, used when a label does not fit,
	        // is the same centered position.
	        ItemLabelPosition itemlabelposition = new ItemLabelPosition(ItemLabelAnchor.CENTER, TextAnchor.CENTER, TextAnchor.CENTER, 0D);
	        brenderer.setPositiveItemLabelPosition(itemlabelposition);
	        ItemLabelPosition itemlabelpositionfallback = new ItemLabelPosition(ItemLabelAnchor.CENTER, TextAnchor.CENTER, TextAnchor.CENTER, 0D);
	        brenderer.setPositiveItemLabelPositionFallback(itemlabelpositionfallback);
		}
        CategoryAxis caxis = cplot.getDomainAxis();
        caxis.setTickLabelFont(new Font("gulim",Font.PLAIN, 13)); // 도메인 축 눈금 레이블 폰트 설정
	}
    
    /**
     * 문자열 16진수 색을 RGB 색으로 바꿔준다.
     * @param hexValue
     * @return
     */
    private Color getColor ( String hexValue ){
    	// Parses the hex string with radix 16 into a packed RGB value, so ff00ff becomes 0xFF00FF:
    	// red 255, green 0, blue 255. A null or non-hex string throws NumberFormatException.
    	return new Color(Integer.valueOf(hexValue,16).intValue());
    }	
}
