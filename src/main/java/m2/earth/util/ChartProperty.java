/*
 * Plain bean of chart settings and data that EasyBar and EasyPie read once, while they build a
 * chart. Colors are hex strings without a prefix, parsed with radix 16. String switches are
 * compared by exact value: orientType must be horizontal, rangeGridLine none and domainGridLine
 * show. Setters assign their argument directly, so arrays stay shared with the caller.
 */
package m2.earth.util;

public class ChartProperty {
	
	//////////////////////////////////////////////////////////////////////
	// 프로퍼티 설정	
	//////////////////////////////////////////////////////////////////////
	
	/**
	 * 차트종류
	 */
	private String chartType;
	
	/**
	 * 가로 사이즈
	 */
	private int width;
	
	/**
	 * 세로 사이즈
	 */
	private int height;
	
	/**
	 * 3D 차트인지 여부
	 */
	private boolean is3D;
	
	/**
	 * 바 종류 가로세로 바꾸는 거
	 */
	private String orientType;
	

	/**
	 * 차트 주변 바탕 색 (  "ff00ff" ) 이렇게
	 */
	private String appBgColor;
	
	/**
	 * 차트 데이타 부분의 바탕색
	 */
	private String chartBgColor;
	
	/**
	 * 차트 이름
	 */
	private String title;
	

	/**
	 * X 축 라벨
	 */
	private String xAxisText;
	
	/**
	 * Y 축 라벨
	 */
	private String yAxisText;
	
	/**
	 * 범례 보일지 안보일지
	 */
	private boolean legendShow;
	
	/**
	 * 값의 격자선
	 */
	private String rangeGridLine;
	
	/**
	 * 격자선의 색상
	 */
	private String rangeGridLineColor;
	
	/**
	 * 매크로의 격자선
	 */
	private String domainGridLine;
	
	/**
	 * 매크로 격자선의 색상
	 */
	private String domainGridLineColor;
	
	/**
	 * 아이템의 라벨을 보일지말지
	 */
	private boolean showItemLabels;
	
	//////////////////////////////////////////////////////////////////////
	// 데이타 설정
	//////////////////////////////////////////////////////////////////////
	
	/**
	 * 값 2차원 배열
	 */
	private double[][] values;
	/**
	 * Slice colors for EasyPie, applied by index to the pie sections.
	 */
	private String[] barColors;
	/**
	 * Gradient end color for each bar series in EasyBar. A non-null array turns gradients on and
	 * sets how many series are painted.
	 */
	private String[] barBottomColors;
	/**
	 * Gradient start color for each series, read at the same indexes as barBottomColors, so it
	 * needs at least as many entries.
	 */
	private String[] barTopColors;
	/**
	 * Row keys of the bar dataset, one for each row of values. EasyPie does not read them.
	 */
	private String[] seriesLabels;
	/**
	 * Column keys of the bar dataset and slice labels in EasyPie. In the pie, each first-row value
	 * needs a label at the same index.
	 */
	private String[] groupLabels;
	
	
	public String getAppBgColor() {
		return appBgColor;
	}
	public String[] getBarBottomColors() {
		return barBottomColors;
	}
	public String[] getBarTopColors() {
		return barTopColors;
	}
	public String getChartBgColor() {
		return chartBgColor;
	}
	public String getChartType() {
		return chartType;
	}
	public String getDomainGridLine() {
		return domainGridLine;
	}
	public String getDomainGridLineColor() {
		return domainGridLineColor;
	}
	public String[] getGroupLabels() {
		return groupLabels;
	}
	public int getHeight() {
		return height;
	}
	/**
	 * Selects the 3D variant of the bar or pie factory call.
	 */
	public boolean is3D() {
		return this.is3D;
	}
	/**
	 * When false, EasyBar and EasyPie build the chart with no legend.
	 */
	public boolean getLegendShow() {
		return legendShow;
	}
	public String getOrientType() {
		return orientType;
	}
	public String getRangeGridLine() {
		return rangeGridLine;
	}
	public String getRangeGridLineColor() {
		return rangeGridLineColor;
	}
	public String[] getSeriesLabels() {
		return seriesLabels;
	}
	public String getTitle() {
		return title;
	}
	/**
	 * Bars use values[series][group], so two series over three groups need a 2 by 3 array. Pies
	 * read only values[0].
	 */
	public double[][] getValues() {
		return values;
	}
	public int getWidth() {
		return width;
	}
	public String getXAxisText() {
		return xAxisText;
	}
	public String getYAxisText() {
		return yAxisText;
	}
	public void setAppBgColor(String appBgColor) {
		this.appBgColor = appBgColor;
	}
	public void setBarBottomColors(String[] barBottomColors) {
		this.barBottomColors = barBottomColors;
	}
	public void setBarTopColors(String[] barTopColors) {
		this.barTopColors = barTopColors;
	}
	public void setChartBgColor(String chartBgColor) {
		this.chartBgColor = chartBgColor;
	}
	public void setChartType(String chartType) {
		this.chartType = chartType;
	}
	public void setDomainGridLine(String domainGridLine) {
		this.domainGridLine = domainGridLine;
	}
	public void setDomainGridLineColor(String domainGridLineColor) {
		this.domainGridLineColor = domainGridLineColor;
	}
	public void setGroupLabels(String[] groupLabels) {
		this.groupLabels = groupLabels;
	}
	public void setHeight(int height) {
		this.height = height;
	}
	public void set3D(boolean is3D) {
		this.is3D = is3D;
	}
	public void setLegendShow(boolean legendShow) {
		this.legendShow = legendShow;
	}
	public void setOrientType(String orientType) {
		this.orientType = orientType;
	}
	public void setRangeGridLine(String rangeGridLine) {
		this.rangeGridLine = rangeGridLine;
	}
	public void setRangeGridLineColor(String rangeGridLineColor) {
		this.rangeGridLineColor = rangeGridLineColor;
	}
	public void setSeriesLabels(String[] seriesLabels) {
		this.seriesLabels = seriesLabels;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setValues(double[][] values) {
		this.values = values;
	}
	public void setWidth(int width) {
		this.width = width;
	}
	public void setXAxisText(String axisText) {
		xAxisText = axisText;
	}
	public void setYAxisText(String axisText) {
		yAxisText = axisText;
	}
	public boolean isShowItemLabels()
	{
		return showItemLabels;
	}
	public void setShowItemLabels(boolean showItemLabels)
	{
		this.showItemLabels = showItemLabels;
	}
	public String[] getBarColors()
	{
		return barColors;
	}
	public void setBarColors(String[] barColors)
	{
		this.barColors = barColors;
	}	
	
}
