package m2.context.common;

import aiur.forge.rdbms.ConnectionFactory;
import aiur.forge.rdbms.RdbmsPropertiesFactory;
import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;
import aiur.forge.rdbms.column.parameter.RdbmsColumnParameter;
import aiur.forge.rdbms.column.parameter.RdbmsIntColumnParameter;
import aiur.forge.rdbms.column.parameter.RdbmsStringColumnParameter;
import aiur.forge.rdbms.protocol.RdbmsGeneralQuery;
import aiur.forge.rdbms.supporter.RdbmsSupporter;
import aiur.forge.util.M2SEnv;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

public class PageAuthorityDB {
	public void export(Connection conn) throws SQLException {
		String explanation = "account/ip";  

		modify(conn,"accountAdd.jsp",8,'W',explanation);
		modify(conn,"accountAddProc.jsp",8,'W',explanation);
		modify(conn,"accountDeleteProc.jsp",8,'W',explanation);
		modify(conn,"accountMain.jsp",8,'R',explanation);
		modify(conn,"accountModify.jsp",8,'W',explanation);
		modify(conn,"accountModifyProc.jsp",8,'W',explanation);
		modify(conn,"accountValidate.jsp",8,'W',explanation);
		modify(conn,"adminPassword.jsp",8,'W',explanation);
		modify(conn,"adminPasswordInit.jsp",8,'W',explanation);
		modify(conn,"adminPasswordProc.jsp",8,'W',explanation);
		
		modify(conn,"adminPasswordInit.jsp",8,'W',explanation);
		modify(conn,"adminPasswordProc.jsp",8,'W',explanation);
		modify(conn,"ipAdd.jsp",8,'W',explanation);
		modify(conn,"ipAddProc.jsp",8,'W',explanation);
		modify(conn,"ipDeleteProc.jsp",8,'W',explanation);
		modify(conn,"ipInfoView.jsp",8,'R',explanation);
		modify(conn,"ipListPage.jsp",8,'R',explanation);
		modify(conn,"ipModify.jsp",8,'W',explanation);
		modify(conn,"ipModifyProc.jsp",8,'W',explanation);

		explanation = "collection";
		modify(conn,"extensionFileAdd.jsp",1,'R',explanation);
		modify(conn,"extensionFileAddProc.jsp",1,'R',explanation);
		modify(conn,"extensionFileDeleteProc.jsp",1,'W',explanation);
		modify(conn,"extensionFileModify.jsp",1,'W',explanation);
		modify(conn,"extensionFileModifyProc.jsp",1,'W',explanation);		
		modify(conn,"filterSettingAdd.jsp",1,'W',explanation);
		modify(conn,"filterSettingAddProc.jsp",1,'W',explanation);
		modify(conn,"filterSettingDeleteProc.jsp",1,'W',explanation);
		modify(conn,"filterSettingModify.jsp",1,'W',explanation);
		
		modify(conn,"collectionAdvancedSetting.jsp",1,'R',explanation);
		modify(conn,"collectionAdvancedSettingDefaultProc.jsp",1,'W',explanation);
		modify(conn,"collectionAdvancedSettingModifyProc.jsp",1,'W',explanation);
		modify(conn,"collectionDBWDBConnection.jsp",1,'R',explanation);
		modify(conn,"collectionDBWSQLBrowse.jsp",1,'R',explanation);
		modify(conn,"dbwFieldUpdateSqlMain.jsp",1,'R',explanation);
		modify(conn,"dbwFieldUpdateSqlMainModify.jsp",1,'W',explanation);
		modify(conn,"dbwFieldUpdateSqlMainModifyProc.jsp",1,'W',explanation);
		
		modify(conn,"dbwFieldUpdateSqlMainView.jsp",1,'R',explanation);
		modify(conn,"dbwFieldUpdateSqlPostAdd.jsp",1,'W',explanation);
		modify(conn,"dbwFieldUpdateSqlPostAddProc.jsp",1,'W',explanation);
		modify(conn,"dbwFieldUpdateSqlPostDeleteProc.jsp",1,'W',explanation);
		modify(conn,"dbwFieldUpdateSqlPostList.jsp",1,'R',explanation);
		modify(conn,"dbwFieldUpdateSqlPostModify.jsp",1,'W',explanation);
		modify(conn,"dbwFieldUpdateSqlPostModifyProc.jsp",1,'W',explanation);
		modify(conn,"dbwFieldUpdateSqlPostView.jsp",1,'R',explanation);
		
		modify(conn,"dbwFieldUpdateSqlPreAdd.jsp",1,'W',explanation);
		modify(conn,"dbwFieldUpdateSqlPreAddProc.jsp",1,'W',explanation);
		modify(conn,"dbwFieldUpdateSqlPreDeleteProc.jsp",1,'W',explanation);
		modify(conn,"dbwFieldUpdateSqlPreList.jsp",1,'R',explanation);
		modify(conn,"dbwFieldUpdateSqlPreModify.jsp",1,'W',explanation);
		modify(conn,"dbwFieldUpdateSqlPreModifyProc.jsp",1,'W',explanation);
		modify(conn,"dbwFieldUpdateSqlPreView.jsp",1,'R',explanation);
		
		modify(conn,"dbwFieldUpdateSqlUpdateIDModify.jsp",1,'W',explanation);
		modify(conn,"dbwFieldUpdateSqlUpdateIDModifyProc.jsp",1,'W',explanation);
		modify(conn,"dbwFieldUpdateSqlUpdateIDView.jsp",1,'R',explanation);
		modify(conn,"dbwFullSqlMain.jsp",1,'R',explanation);
		modify(conn,"dbwFullSqlMainModify.jsp",1,'W',explanation);
		modify(conn,"dbwFullSqlMainModifyProc.jsp",1,'W',explanation);
		modify(conn,"dbwFullSqlMainView.jsp",1,'R',explanation);
		
		modify(conn,"dbwFullSqlPostAdd.jsp",1,'W',explanation);
		modify(conn,"dbwFullSqlPostAddProc.jsp",1,'W',explanation);
		modify(conn,"dbwFullSqlPostDeleteProc.jsp",1,'W',explanation);
		modify(conn,"dbwFullSqlPostList.jsp",1,'R',explanation);
		modify(conn,"dbwFullSqlPostModify.jsp",1,'W',explanation);
		modify(conn,"dbwFullSqlPostModifyProc.jsp",1,'W',explanation);
		modify(conn,"dbwFullSqlPostView.jsp",1,'R',explanation);
		
		modify(conn,"dbwFullSqlPreAdd.jsp",1,'W',explanation);
		modify(conn,"dbwFullSqlPreAddProc.jsp",1,'W',explanation);
		modify(conn,"dbwFullSqlPreDeleteProc.jsp",1,'W',explanation);
		modify(conn,"dbwFullSqlPreList.jsp",1,'R',explanation);
		modify(conn,"dbwFullSqlPreModify.jsp",1,'W',explanation);
		modify(conn,"dbwFullSqlPreModifyProc.jsp",1,'W',explanation);
		modify(conn,"dbwFullSqlPreView.jsp",1,'R',explanation);
		
		modify(conn,"dbwAutoIncSqlMain.jsp",1,'R',explanation);
		modify(conn,"dbwAutoIncSqlMainModify.jsp",1,'W',explanation);
		modify(conn,"dbwAutoIncSqlMainModifyProc.jsp",1,'W',explanation);
		modify(conn,"dbwAutoIncSqlMainView.jsp",1,'R',explanation);
		
		modify(conn,"dbwAutoIncSqlPostAdd.jsp",1,'W',explanation);
		modify(conn,"dbwAutoIncSqlPostAddProc.jsp",1,'W',explanation);
		modify(conn,"dbwAutoIncSqlPostDeleteProc.jsp",1,'W',explanation);
		modify(conn,"dbwAutoIncSqlPostList.jsp",1,'R',explanation);
		modify(conn,"dbwAutoIncSqlPostModify.jsp",1,'W',explanation);
		modify(conn,"dbwAutoIncSqlPostModifyProc.jsp",1,'W',explanation);
		modify(conn,"dbwAutoIncSqlPostView.jsp",1,'R',explanation);
		
		modify(conn,"dbwAutoIncSqlPreAdd.jsp",1,'W',explanation);
		modify(conn,"dbwAutoIncSqlPreAddProc.jsp",1,'W',explanation);
		modify(conn,"dbwAutoIncSqlPreDeleteProc.jsp",1,'W',explanation);
		modify(conn,"dbwAutoIncSqlPreList.jsp",1,'R',explanation);
		modify(conn,"dbwAutoIncSqlPreModify.jsp",1,'W',explanation);
		modify(conn,"dbwAutoIncSqlPreModifyProc.jsp",1,'W',explanation);
		modify(conn,"dbwAutoIncSqlPreView.jsp",1,'R',explanation);
		
		modify(conn,"dbwSelectUpdateIDModify.jsp",1,'W',explanation);
		modify(conn,"dbwSelectUpdateIDModifyProc.jsp",1,'W',explanation);
		modify(conn,"dbwSelectUpdateIDView.jsp",1,'R',explanation);
		
		modify(conn,"dbwManualSqlMain.jsp",1,'R',explanation);
		modify(conn,"dbwManualSqlMainModify.jsp",1,'W',explanation);
		modify(conn,"dbwManualSqlMainModifyProc.jsp",1,'W',explanation);
		modify(conn,"dbwManualSqlMainView.jsp",1,'R',explanation);
		modify(conn,"dbwManualSqlPostAdd.jsp",1,'W',explanation);
		modify(conn,"dbwManualSqlPostAddProc.jsp",1,'W',explanation);
		modify(conn,"dbwManualSqlPostDeleteProc.jsp",1,'W',explanation);
		modify(conn,"dbwManualSqlPostList.jsp",1,'R',explanation);
		modify(conn,"dbwManualSqlPostModify.jsp",1,'W',explanation);
		modify(conn,"dbwManualSqlPostModifyProc.jsp",1,'W',explanation);
		modify(conn,"dbwManualSqlPostView.jsp",1,'R',explanation);
		
		modify(conn,"dbwAttachFileFilterMain.jsp",1,'R',explanation);
		modify(conn,"dbwAttachFileFilterProc.jsp",1,'W',explanation);
		
		modify(conn,"dbwMappingMain.jsp",1,'R',explanation);
		modify(conn,"dbwMappingMainProc.jsp",1,'W',explanation);
		

		
		
		modify(conn,"dbwAdd.jsp",1,'W',explanation);
		modify(conn,"dbwAddProc.jsp",1,'W',explanation);
		modify(conn,"dbwDeleteProc.jsp",1,'W',explanation);
		modify(conn,"dbwMain.jsp",1,'R',explanation);
		modify(conn,"dbwModify.jsp",1,'W',explanation);
		modify(conn,"dbwModifyProc.jsp",1,'W',explanation);
		modify(conn,"dbwAddProc.jsp",1,'W',explanation);
		modify(conn,"dbwDeleteProc.jsp",1,'W',explanation);
		modify(conn,"dbwMain.jsp",1,'R',explanation);
		modify(conn,"dbwModify.jsp",1,'W',explanation);
		modify(conn,"dbwModifyProc.jsp",1,'W',explanation);
		
		modify(conn,"collectionAdd.jsp",1,'W',explanation);
		modify(conn,"collectionAddProc.jsp",1,'W',explanation);
		modify(conn,"collectionDeleteProc.jsp",1,'W',explanation);
		modify(conn,"collectionMain.jsp",1,'R',explanation);
		modify(conn,"collectionModify.jsp",1,'W',explanation);
		modify(conn,"collectionModifyProc.jsp",1,'W',explanation);
		modify(conn,"collectionView.jsp",1,'R',explanation);
		
		modify(conn,"collectionFilter.jsp",1,'R',explanation);
		modify(conn,"collectionFilterAdd.jsp",1,'W',explanation);
		modify(conn,"collectionFilterAddProc.jsp",1,'W',explanation);
		modify(conn,"collectionFilterDeleteProc.jsp",1,'W',explanation);
		modify(conn,"collectionFilterModify.jsp",1,'W',explanation);
		modify(conn,"collectionFilterModifyProc.jsp",1,'W',explanation);
		modify(conn,"collectionFilterView.jsp",1,'R',explanation);
		
		modify(conn,"collectionGroup.jsp",1,'R',explanation);
		modify(conn,"collectionGroupAdd.jsp",1,'W',explanation);
		modify(conn,"collectionGroupAddProc.jsp",1,'W',explanation);
		modify(conn,"collectionGroupDeleteProc.jsp",1,'W',explanation);
		modify(conn,"collectionGroupModify.jsp",1,'W',explanation);
		modify(conn,"collectionGroupModifyProc.jsp",1,'W',explanation);
		modify(conn,"collectionGroupView.jsp",1,'R',explanation);
		
		
		modify(conn,"collectionIndex.jsp",1,'R',explanation);
		modify(conn,"collectionIndexAdd.jsp",1,'W',explanation);
		modify(conn,"collectionIndexAddProc.jsp",1,'W',explanation);
		modify(conn,"collectionIndexDeleteProc.jsp",1,'W',explanation);
		modify(conn,"collectionIndexIDView.jsp",1,'R',explanation);
		modify(conn,"collectionIndexModify.jsp",1,'W',explanation);
		modify(conn,"collectionIndexModifyProc.jsp",1,'W',explanation);
		
		modify(conn,"mirrorSetting.jsp",1,'R',explanation);
		modify(conn,"mirrorSettingProc.jsp",1,'W',explanation);
		
		modify(conn,"collectionSchema.jsp",1,'R',explanation);
		modify(conn,"collectionSchemaAdd.jsp",1,'W',explanation);
		modify(conn,"collectionSchemaAddProc.jsp",1,'W',explanation);
		modify(conn,"collectionSchemaDeleteProc.jsp",1,'W',explanation);
		modify(conn,"collectionSchemaModify.jsp",1,'W',explanation);
		modify(conn,"collectionSchemaModifyProc.jsp",1,'W',explanation);
		modify(conn,"collectionSchemaView.jsp",1,'R',explanation);
		
		modify(conn,"collectionSortSettingAdd.jsp",1,'W',explanation);
		modify(conn,"collectionSortSettingAddProc.jsp",1,'W',explanation);
		modify(conn,"collectionSortSettingDeleteProc.jsp",1,'W',explanation);
		modify(conn,"collectionSortSettingIframe.jsp",1,'W',explanation);
		modify(conn,"collectionSortSettingMain.jsp",1,'R',explanation);
		modify(conn,"collectionSortSettingModify.jsp",1,'W',explanation);
		modify(conn,"collectionSortSettingModifyProc.jsp",1,'W',explanation);
		modify(conn,"collectionSortSettingView.jsp",1,'R',explanation);
		
		modify(conn,"dataSourceAdd.jsp",1,'W',explanation);
		modify(conn,"dataSourceAddProc.jsp",1,'W',explanation);
		modify(conn,"dataSourceDeleteProc.jsp",1,'W',explanation);
		modify(conn,"dataSourceModify.jsp",1,'W',explanation);
		modify(conn,"dataSourceModifyProc.jsp",1,'W',explanation);
		modify(conn,"dataSourceView.jsp",1,'R',explanation);

		
		explanation = "errorTracking";
		
		modify(conn,"errorDetailView.jsp",7,'R',explanation);
		modify(conn,"errorTrackingDeleteProc.jsp",7,'W',explanation);
		modify(conn,"errorTrackingMain.jsp",7,'R',explanation);
		modify(conn,"errorTrackingModifyProc.jsp",7,'W',explanation);

		
		explanation = "indexDB";
		
		modify(conn,"indexDocument.jsp",2,'R',explanation);
		modify(conn,"indexDocumentAddIndexProc.jsp",2,'W',explanation);
		modify(conn,"indexDocumentAddProc.jsp",2,'W',explanation);
		modify(conn,"indexDocumentColAndIndex.jsp",2,'R',explanation);
		modify(conn,"indexDocumentDeleteProc.jsp",2,'W',explanation);
		modify(conn,"indexDocumentTotalIndexProc.jsp",2,'W',explanation);
		modify(conn,"indexDocumentUpdateIndexProc.jsp",2,'W',explanation);
		modify(conn,"indexExtraCycle.jsp",2,'R',explanation);
		modify(conn,"indexExtraCycleApplyProc.jsp",2,'W',explanation);
		modify(conn,"indexMain.jsp",2,'R',explanation);

		
		modify(conn,"indexStatusDetail.jsp",2,'R',explanation);
		modify(conn,"indexStatusMain.jsp",2,'R',explanation);
		modify(conn,"indexTotalCycle.jsp",2,'R',explanation);
		modify(conn,"indexTotalCycleApplyProc.jsp",2,'W',explanation);
		modify(conn,"indexUpdateCycle.jsp",2,'R',explanation);
		modify(conn,"indexUpdateCycleApplyProc.jsp",2,'W',explanation);
		modify(conn,"indexValidateProc.jsp",2,'W',explanation);
		modify(conn,"indexKeyList.jsp",2,'R',explanation);
		modify(conn,"indexStatus.jsp",2,'R',explanation);
		modify(conn,"indexChangeIndexProc.jsp",2,'W',explanation);
		modify(conn,"indexDocumentCancelIndexProc.jsp",2,'W',explanation);
		
		explanation = "knowledge";
		
		modify(conn,"collection2Integrated.jsp",3,'W',explanation);
		modify(conn,"collection2IntegratedProc.jsp",3,'W',explanation);
		modify(conn,"integrated2Collection.jsp",3,'W',explanation);
		modify(conn,"integrated2CollectionProc.jsp",3,'W',explanation);
		modify(conn,"knowledgeApplyProc.jsp",3,'W',explanation);
		modify(conn,"knowledgeCollectionAdd.jsp",3,'W',explanation);
		modify(conn,"knowledgeCollectionAddProc.jsp",3,'W',explanation);
		modify(conn,"knowledgeCollectionDeleteProc.jsp",3,'W',explanation);
		modify(conn,"knowledgeCollectionList.jsp",3,'R',explanation);
		
		modify(conn,"knowledgeCollectionMain.jsp",3,'R',explanation);
		modify(conn,"knowledgeCollectionModify.jsp",3,'W',explanation);
		modify(conn,"knowledgeCollectionModifyProc.jsp",3,'W',explanation);
		modify(conn,"knowledgeIntegratedAdd.jsp",3,'W',explanation);
		modify(conn,"knowledgeIntegratedAddProc.jsp",3,'W',explanation);
		modify(conn,"knowledgeIntegratedDeleteProc.jsp",3,'W',explanation);
		modify(conn,"knowledgeIntegratedMain.jsp",3,'R',explanation);

		modify(conn,"knowledgeIntegratedModify.jsp",3,'W',explanation);
		modify(conn,"knowledgeIntegratedModifyProc.jsp",3,'W',explanation);
		modify(conn,"knowledgeMain.jsp",3,'R',explanation);

		
		modify(conn,"userDicAdd.jsp",3,'W',explanation);
		modify(conn,"userDicAddProc.jsp",3,'W',explanation);
		modify(conn,"userDicApplyProc.jsp",3,'W',explanation);
		modify(conn,"userDicDeleteProc.jsp",3,'W',explanation);
		modify(conn,"userDicList.jsp",3,'R',explanation);
		
		modify(conn,"userDicAdd_eng.jsp",3,'W',explanation);
		modify(conn,"userDicAddProc_eng.jsp",3,'W',explanation);
		modify(conn,"userDicApplyProc_eng.jsp",3,'W',explanation);
		modify(conn,"userDicDeleteProc_eng.jsp",3,'W',explanation);
		modify(conn,"userDicList_eng.jsp",3,'R',explanation);
		
		modify(conn,"userDicAdd_chi.jsp",3,'W',explanation);
		modify(conn,"userDicAddProc_chi.jsp",3,'W',explanation);
		modify(conn,"userDicApplyProc_chi.jsp",3,'W',explanation);
		modify(conn,"userDicDeleteProc_chi.jsp",3,'W',explanation);
		modify(conn,"userDicList_chi.jsp",3,'R',explanation);
		
		modify(conn,"userDicAdd_jap.jsp",3,'W',explanation);
		modify(conn,"userDicAddProc_jap.jsp",3,'W',explanation);
		modify(conn,"userDicApplyProc_jap.jsp",3,'W',explanation);
		modify(conn,"userDicDeleteProc_jap.jsp",3,'W',explanation);
		modify(conn,"userDicList_jap.jsp",3,'R',explanation);

		modify(conn,"keywordShopApply.jsp",3,'W',explanation);
		modify(conn,"keywordShopApplyServer.jsp",3,'W',explanation);
		modify(conn,"keywordShopDetailView.jsp",3,'R',explanation);
		modify(conn,"keywordShopMain.jsp",3,'R',explanation);
		modify(conn,"keywordShopProc.jsp",3,'W',explanation);

		modify(conn,"collection2Integrated.jsp",3,'W',explanation);
		modify(conn,"collection2IntegratedProc.jsp",3,'W',explanation);
		modify(conn,"integrated2Collection.jsp",3,'W',explanation);
		modify(conn,"integrated2CollectionProc.jsp",3,'W',explanation);

		modify(conn,"recommendApplyProc.jsp",3,'W',explanation);
		modify(conn,"recommendCollectionAdd.jsp",3,'W',explanation);
		modify(conn,"recommendCollectionAddProc.jsp",3,'W',explanation);
		modify(conn,"recommendCollectionDeleteProc.jsp",3,'W',explanation);
		modify(conn,"recommendCollectionList.jsp",3,'R',explanation);
		
		modify(conn,"recommendCollectionMain.jsp",3,'R',explanation);
		modify(conn,"recommendCollectionModify.jsp",3,'W',explanation);
		modify(conn,"recommendCollectionModifyProc.jsp",3,'W',explanation);
		modify(conn,"recommendIntegratedAdd.jsp",3,'W',explanation);
		modify(conn,"recommendIntegratedAddProc.jsp",3,'W',explanation);
		modify(conn,"recommendIntegratedDeleteProc.jsp",3,'W',explanation);
		modify(conn,"recommendIntegratedMain.jsp",3,'R',explanation);

		modify(conn,"recommendIntegratedModify.jsp",3,'W',explanation);
		modify(conn,"recommendIntegratedModifyProc.jsp",3,'W',explanation);
		modify(conn,"recommendMain.jsp",3,'R',explanation);

		modify(conn,"collection2Integrated.jsp",3,'W',explanation);
		modify(conn,"collection2IntegratedProc.jsp",3,'W',explanation);
		modify(conn,"integrated2Collection.jsp",3,'W',explanation);
		modify(conn,"integrated2CollectionProc.jsp",3,'W',explanation);

		modify(conn,"redirectApplyProc.jsp",3,'W',explanation);
		modify(conn,"redirectCollectionAdd.jsp",3,'W',explanation);
		modify(conn,"redirectCollectionAddProc.jsp",3,'W',explanation);
		modify(conn,"redirectCollectionDeleteProc.jsp",3,'W',explanation);
		modify(conn,"redirectCollectionList.jsp",3,'R',explanation);
		
		modify(conn,"redirectCollectionMain.jsp",3,'R',explanation);
		modify(conn,"redirectCollectionModify.jsp",3,'W',explanation);
		modify(conn,"redirectCollectionModifyProc.jsp",3,'W',explanation);
		modify(conn,"redirectIntegratedAdd.jsp",3,'W',explanation);
		modify(conn,"redirectIntegratedAddProc.jsp",3,'W',explanation);
		modify(conn,"redirectIntegratedDeleteProc.jsp",3,'W',explanation);
		modify(conn,"redirectIntegratedMain.jsp",3,'R',explanation);

		modify(conn,"redirectIntegratedModify.jsp",3,'W',explanation);
		modify(conn,"redirectIntegratedModifyProc.jsp",3,'W',explanation);
		modify(conn,"redirectMain.jsp",3,'R',explanation);

		modify(conn,"collection2Integrated.jsp",3,'W',explanation);
		modify(conn,"collection2IntegratedProc.jsp",3,'W',explanation);
		modify(conn,"integrated2Collection.jsp",3,'W',explanation);
		modify(conn,"integrated2CollectionProc.jsp",3,'W',explanation);

		modify(conn,"stopwordApplyProc.jsp",3,'W',explanation);
		modify(conn,"stopwordCollectionAdd.jsp",3,'W',explanation);
		modify(conn,"stopwordCollectionAddProc.jsp",3,'W',explanation);
		modify(conn,"stopwordCollectionDeleteProc.jsp",3,'W',explanation);
		modify(conn,"stopwordCollectionList.jsp",3,'R',explanation);
		
		modify(conn,"stopwordCollectionMain.jsp",3,'R',explanation);
		modify(conn,"stopwordIntegratedAdd.jsp",3,'W',explanation);
		modify(conn,"stopwordIntegratedAddProc.jsp",3,'W',explanation);
		modify(conn,"stopwordIntegratedDeleteProc.jsp",3,'W',explanation);
		modify(conn,"stopwordIntegratedMain.jsp",3,'R',explanation);
		modify(conn,"stopwordMain.jsp",3,'R',explanation);

		modify(conn,"fieldStopwordApplyProc.jsp",3,'W',explanation);
		modify(conn,"fieldStopwordCollectionAdd.jsp",3,'W',explanation);
		modify(conn,"fieldStopwordCollectionAddProc.jsp",3,'W',explanation);
		modify(conn,"fieldStopwordCollectionDeleteProc.jsp",3,'W',explanation);
		modify(conn,"fieldStopwordCollectionList.jsp",3,'R',explanation);
		
		modify(conn,"fieldStopwordCollectionMain.jsp",3,'R',explanation);
		modify(conn,"fieldStopwordMain.jsp",3,'R',explanation);

		
		modify(conn,"collection2Integrated.jsp",3,'W',explanation);
		modify(conn,"collection2IntegratedProc.jsp",3,'W',explanation);
		modify(conn,"integrated2Collection.jsp",3,'W',explanation);
		modify(conn,"integrated2CollectionProc.jsp",3,'W',explanation);

		modify(conn,"bannedwordApplyProc.jsp",3,'W',explanation);
		modify(conn,"bannedwordCollectionAdd.jsp",3,'W',explanation);
		modify(conn,"bannedwordCollectionAddProc.jsp",3,'W',explanation);
		modify(conn,"bannedwordCollectionDeleteProc.jsp",3,'W',explanation);
		modify(conn,"bannedwordCollectionList.jsp",3,'R',explanation);
		
		modify(conn,"bannedwordCollectionMain.jsp",3,'R',explanation);
		modify(conn,"bannedwordIntegratedAdd.jsp",3,'W',explanation);
		modify(conn,"bannedwordIntegratedAddProc.jsp",3,'W',explanation);
		modify(conn,"bannedwordIntegratedDeleteProc.jsp",3,'W',explanation);
		modify(conn,"bannedwordIntegratedMain.jsp",3,'R',explanation);
		modify(conn,"bannedwordMain.jsp",3,'R',explanation);
		
		explanation = "log";
		
		modify(conn,"logMain.jsp",6,'R',explanation);
		modify(conn,"logMenu.jsp",6,'R',explanation);
		modify(conn,"logFull.jsp",6,'R',explanation);
		modify(conn,"logFullDeleteProc.jsp",6,'R',explanation);
		modify(conn,"logViewPopular.jsp",6,'R',explanation);
		
		modify(conn,"logViewTimeSlice.jsp",6,'R',explanation);
		modify(conn,"logViewFailTerm.jsp",6,'R',explanation);		
		modify(conn,"chart.jsp",6,'R',explanation);
		
		modify(conn,"hotKeywordApplyProc.jsp",6,'W',explanation);
		modify(conn,"hotKeywordDeleteProc.jsp",6,'W',explanation);
		modify(conn,"hotKeywordDelListAdd.jsp",6,'R',explanation);
		modify(conn,"hotKeywordDelListAddProc.jsp",6,'W',explanation);
		modify(conn,"hotKeywordDelListDeleteProc.jsp",6,'W',explanation);
		modify(conn,"hotKeywordDelListMain.jsp",6,'R',explanation);
		modify(conn,"hotKeywordIframe.jsp",6,'W',explanation);
		modify(conn,"hotKeywordMain.jsp",6,'R',explanation);

		modify(conn,"hotKeywordPropAdd.jsp",6,'W',explanation);
		modify(conn,"hotKeywordPropAddProc.jsp",6,'W',explanation);
		modify(conn,"hotKeywordPropApplyProc.jsp",6,'W',explanation);

		modify(conn,"hotKeywordPropDeleteProc.jsp",6,'W',explanation);
		modify(conn,"hotKeywordPropDirectApplyProc.jsp",6,'W',explanation);
		modify(conn,"hotKeywordPropMain.jsp",6,'R',explanation);
		modify(conn,"hotKeywordPropModify.jsp",6,'W',explanation);
		modify(conn,"hotKeywordPropModifyProc.jsp",6,'W',explanation);

		modify(conn,"hotKeywordTrendMain.jsp",6,'R',explanation);
		
		explanation = "server";
		
		modify(conn,"serverMain.jsp",4,'R',explanation);
		modify(conn,"serverSetting.jsp",4,'R',explanation);
		modify(conn,"serverAdd.jsp",4,'W',explanation);
		modify(conn,"serverAddProc.jsp",4,'W',explanation);

		modify(conn,"serverDeleteProc.jsp",4,'W',explanation);
		modify(conn,"serverModify.jsp",4,'W',explanation);
		modify(conn,"serverModifyProc.jsp",4,'W',explanation);
		modify(conn,"serverSettingProc.jsp",4,'W',explanation);
		
		explanation = "system";
		
		modify(conn,"systemManagerMain.jsp",5,'R',explanation);
		modify(conn,"systemManagerView.jsp",5,'R',explanation);
		modify(conn,"systemServerReStartProc.jsp",5,'W',explanation);
		modify(conn,"systemServerStartProc.jsp",5,'W',explanation);
		modify(conn,"systemServerStopProc.jsp",5,'W',explanation);

		
		modify(conn,"scheduleTaskAdd.jsp",5,'R',explanation);
		modify(conn,"scheduleTaskAddProc.jsp",5,'W',explanation);
		modify(conn,"scheduleTaskApplyProc.jsp",5,'W',explanation);
		modify(conn,"scheduleTaskDeleteProc.jsp",5,'W',explanation);
		modify(conn,"scheduleTaskMain.jsp",5,'R',explanation);
		modify(conn,"scheduleTaskModify.jsp",5,'R',explanation);
		modify(conn,"scheduleTaskModifyProc.jsp",5,'W',explanation);
		modify(conn,"scheduleTaskView.jsp",5,'R',explanation);
		
		modify(conn,"progressStatus.jsp",5,'W',explanation);
		modify(conn,"systemStatus.jsp",5,'R',explanation);	
		
		explanation = "joblist";
		modify(conn,"joblistDisableAllProc.jsp",9,'W',explanation);

		modify(conn,"joblistExecuteAllDeleteProc.jsp",9,'W',explanation);
		modify(conn,"joblistMain.jsp",9,'R',explanation);
		modify(conn,"joblistModifyStatusAllProc.jsp",9,'W',explanation);
		modify(conn,"joblistModifyStatusProc.jsp",9,'W',explanation);
		modify(conn,"joblistDisableProc.jsp",9,'W',explanation);

		modify(conn,"joblistDeleteProc.jsp",9,'W',explanation);
	}

	private char getBusinessManager(String pakageName) {
		char pakageManager = '\u0001';
		
		if (pakageName.toLowerCase().indexOf("datasource") != -1) {
			pakageManager = '\u0001';
		} else if (pakageName.toLowerCase().indexOf("errortracking") != -1) {
			pakageManager = '\u0007';
		} else if (pakageName.toLowerCase().indexOf("index") != -1) {
			pakageManager = '\u0002';
		} else if (pakageName.toLowerCase().indexOf("joblist") != -1) {
			pakageManager = '\t';
		} else if (pakageName.toLowerCase().indexOf("server") != -1) {
			pakageManager = '\u0004';
		} else if (pakageName.toLowerCase().indexOf("system") != -1) {
			pakageManager = '\u0005';
		} else if (pakageName.toLowerCase().indexOf("knowledge") != -1) {
			pakageManager = '\u0003';
		} else if (pakageName.toLowerCase().indexOf("account") != -1) {
			pakageManager = '\b';
		} else if (pakageName.toLowerCase().indexOf("collection") != -1) {
			pakageManager = '\u0001';
		} else if (pakageName.toLowerCase().indexOf("ext") != -1) {
			pakageManager = '\u0006';
		}
		
		return pakageManager;
	}

	/**
	 * included file not auth
	 */
	public void export(Connection conn, String context_root) throws SQLException {
		String pathName = M2SEnv.getHome();

		pathName += "/webManager/m2";

		FileNameList filelist = new FileNameList(pathName);
		List fileNameList = filelist.getFileNameList();

		File file = null;
		String pakageName = "m2s";
		for (int i = 0; i < fileNameList.size(); i++) {
			String fileName = (String) fileNameList.get(i);
			file = new File(fileName);

			if (file.isDirectory()) {
				pakageName = fileName;

				pakageName = filelist.getPakageName(pakageName);
			} else {
				if (!"include".equals(pakageName.trim()) && !"login".equals(pakageName.trim())) {

					if (fileName.toLowerCase().indexOf("add") != -1) {
						modify(conn, fileName, getBusinessManager(pakageName), 'W', pakageName.toUpperCase());
					} else if (fileName.toLowerCase().indexOf("modify") != -1) {
						modify(conn, fileName, getBusinessManager(pakageName), 'W', pakageName.toUpperCase());
					} else if (fileName.toLowerCase().indexOf("delete") != -1) {
						modify(conn, fileName, getBusinessManager(pakageName), 'W', pakageName.toUpperCase());
					} else if (fileName.toLowerCase().indexOf("proc") != -1) {
						modify(conn, fileName, getBusinessManager(pakageName), 'W', pakageName.toUpperCase());
					} else {
						modify(conn, fileName, getBusinessManager(pakageName), 'R', pakageName.toUpperCase());
					}
				}
			}
		}

		String desc = "EXT";

		modify(conn, "logMain.jsp", 6, 'R', desc);
		modify(conn, "logMenu.jsp", 6, 'R', desc);
		modify(conn, "logFull.jsp", 6, 'R', desc);
		modify(conn, "logFullDeleteProc.jsp", 6, 'R', desc);

		modify(conn, "logViewPopular.jsp", 6, 'R', desc);
		modify(conn, "logViewTimeSlice.jsp", 6, 'R', desc);
		modify(conn, "logViewFailTerm.jsp", 6, 'R', desc);

		modify(conn, "chart.jsp", 6, 'R', desc);

		modify(conn, "joblistModifyStatusProc.jsp", 9, 'W', "joblist");
		modify(conn, "joblistDisableProc.jsp", 9, 'W', "joblist");

		modify(conn, "joblistDeleteProc.jsp", 9, 'W', "joblist");

		modify(conn, "indexStatusMain.jsp", 2, 'R', "indexDB");
		modify(conn, "indexStatusDetail.jsp", 2, 'R', "indexDB");

		modify(conn, "indexValidateProc.jsp", 2, 'R', "indexDB");
	}

	static final String SQL_SELECT = new StringBuffer("SELECT * FROM ").append(RdbmsPropertiesFactory.load().getPrefix()).append("_PAGE_AUTHORITY ")
			.append("WHERE PAGE_NAME = ? ").toString();

	public RdbmsColumnValue[] select(Connection conn, String page_name) throws SQLException {
		RdbmsSupporter rdbmsSupporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameter = { new RdbmsStringColumnParameter("PAGE_NAME", 1, page_name) };
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_SELECT, parameter);
		RdbmsColumnValue[] item = rdbmsSupporter.fetchItem(conn, query);

		return item;
	}

	static final String SQL_INSERT = new StringBuffer("INSERT INTO ").append(RdbmsPropertiesFactory.load().getPrefix()).append(
			"_PAGE_AUTHORITY(PAGE_NAME,BUSINESS_ID,AUTH_LEVEL,EXPLANATION)").append("VALUES(?,?,?,?)  ").toString();

	public boolean insert(Connection conn, String page_name, int business_id, char auth_level, String explanation) throws SQLException {

		RdbmsSupporter rdbmsSupporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_INSERT, new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter("PAGE_NAME", 1, page_name),
				new RdbmsIntColumnParameter("BUSINESS_ID", 2, business_id),
				new RdbmsStringColumnParameter("AUTH_LEVEL", 3, auth_level),
				new RdbmsStringColumnParameter("EXPLANATION", 4, explanation) });
		if (rdbmsSupporter.executeUpdate(conn, query) > -1)
			return true;
		else
			return false;
	}

	public boolean modify(Connection conn, String page_name, int business_id, char auth_level, String explanation) throws SQLException {

		RdbmsColumnValue[] item = select(conn, page_name);

		if (item[0] == null) {
			return insert(conn, page_name, business_id, auth_level, explanation);
		}
		return false;
	}

	public static void main(String[] args) throws ClassNotFoundException, SQLException {
		String url = "jdbc:mysql://localhost:3306/mysql?useUnicode=true&characterEncoding=euckr&characterSetResults=euckr";
		String jdbc_class = "org.gjt.mm.mysql.Driver";
		String user = "root";
		String password = "";
		String table_prefix = "YNA";
		if (args.length == 3) { url = args[0]; user = args[1]; password = args[2]; }

		RdbmsPropertiesFactory.load(url, user, password, table_prefix);

		Connection conn = null;
		try {
			conn = ConnectionFactory.getConnection();
			conn.setAutoCommit(false);

			PageAuthorityDB exporter = new PageAuthorityDB();
			exporter.export(conn);

			conn.commit();
		} catch (Exception e) {
			if (conn != null)
				conn.rollback();
			throw new RuntimeException(e);
		} finally {
			if (conn != null)
				conn.close();
		}
	}
}
