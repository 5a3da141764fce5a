/*
 * Builds a JFreeChart pie chart from a ChartProperty in the constructor. It first fills a pie
 * dataset, then calls the plain or 3D factory, then applies colors and fonts. Only the first row
 * of values and the group labels are used.
 */
package m2.earth.util;

import java.awt.Color;
import java.awt.Font;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PiePlot;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.general.PieDataset;

public class EasyPie {
	ChartProperty property;
	
	
	JFreeChart chart;
	public JFreeChart getChart() {
		return chart;
	}
	
	/**
	 * 생성자 , 차트를 만든다.
	 */
	public EasyPie(ChartProperty property){
		this.property=property;
		chart=createChart(createDataset());
		setProperty(chart);
	}
	
	/**
	 * 데이타셋을 만든다.
	 */
	private PieDataset createDataset() {
		DefaultPieDataset dataset = new DefaultPieDataset();
		String[]           label  =property.getGroupLabels();
		// Each value in values[0] is keyed by the group label at the same index, so there must be
		// at least as many labels as values. A repeated label replaces the earlier slice's value.
		double[]           val    =property.getValues()[0];
		for ( int i=0; i<val.length; i++ ){
			dataset.setValue(label[i], val[i]);
		}
		return dataset;
    }

	/**
	 * 차트를 만든다.
	 */
	private JFreeChart createChart(final PieDataset dataset) {
		boolean showLegend = false;
		if ( property.getLegendShow() ){
			showLegend = true;
		}
		
        JFreeChart chart;
		if ( property.is3D() ){
			chart = ChartFactory.createPieChart3D(
					property.getTitle(),
					dataset,
					showLegend,
					false,
					false);
		} else {
			chart = ChartFactory.createPieChart(
					property.getTitle(),
					dataset,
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
		PiePlot pplot = (PiePlot)chart.getPlot();
		if ( property.getChartBgColor() != null ){
			pplot.setBackgroundPaint(getColor(property.getChartBgColor()));
		}
		pplot.setLabelFont(new Font("굴림" , Font.PLAIN, 12) ); // 조각 라벨 폰트 설정
		// Keeps the pie round whatever the width and height of the plot.
		pplot.setCircular(true);
		if ( property.getBarColors() != null ){
			String[]        colors   =property.getBarColors();
			// Colors are assigned by section index in dataset order, so colors[0] paints the slice
			// for the first group label.
			for (int i=0;i<colors.length;i++){
				pplot.setSectionPaint(i,getColor(colors[i]));
			}
		}
	}
    
    /**
     * 문자열 16진수 색을 RGB 색으로 바꿔준다.
     * @param hexValue
     * @return
     */
    private Color getColor ( String hexValue ){
    	return new Color(Integer.valueOf(hexValue,16).intValue());
    }
}
