package com.assaabloy.dsradapter.dao;

import com.assaabloy.dsradapter.bean.AccessLevel;
import com.assaabloy.dsradapter.bean.AccessMode;
import com.assaabloy.dsradapter.bean.AuthUser;
import com.assaabloy.dsradapter.bean.Badge;
import com.assaabloy.dsradapter.bean.BadgeCardholder;
import com.assaabloy.dsradapter.bean.BadgeUser;
import com.assaabloy.dsradapter.bean.CardFormat;
import com.assaabloy.dsradapter.bean.CardFormatType;
import com.assaabloy.dsradapter.bean.Cardholder;
import com.assaabloy.dsradapter.bean.DaylightSavingsDate;
import com.assaabloy.dsradapter.bean.Holiday;
import com.assaabloy.dsradapter.bean.Interval;
import com.assaabloy.dsradapter.bean.MagneticCardFormat;
import com.assaabloy.dsradapter.bean.Panel;
import com.assaabloy.dsradapter.bean.PanelConfigItems;
import com.assaabloy.dsradapter.bean.PanelTZInfo;
import com.assaabloy.dsradapter.bean.Reader;
import com.assaabloy.dsradapter.bean.ReaderTimezone;
import com.assaabloy.dsradapter.bean.ReaderTimezoneAuthorization;
import com.assaabloy.dsradapter.bean.ReaderUserCount;
import com.assaabloy.dsradapter.bean.Timezone;
import com.assaabloy.dsradapter.bean.TimezoneControl;
import com.assaabloy.dsradapter.bean.WiegandCardFormat;
import com.assaabloy.dsradapter.service.PanelDownloadStatus;
import com.assaabloy.dsradapter.service.PanelStatus;
import com.assaabloy.dsradapter.util.AdapterUtils;
import com.assaabloy.shared.dsr.accesscontrol.generated.Authorization;
import com.assaabloy.shared.dsr.accesscontrol.generated.AuthorizationType;
import com.assaabloy.shared.dsr.accesscontrol.generated.WeekDay;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcDaoSupport;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.transaction.TransactionTimedOutException;

/*
 * Logger and SQL query constants used by the data access code for panels,
 * readers, holidays, timezones, card formats, badges, access levels and cardholders.
 */
/**
 * JDBC implementation of Persist.
 * This is a Spring JDBC DAO over the badge, cardholder and auth tables. Most failures are wrapped
 * in PeristenceException, but several lookups and persists log and return null instead.
 */
@SuppressWarnings("deprecation")
public class PersistImpl extends NamedParameterJdbcDaoSupport implements Persist {
	/**
	 * Used by logMethodParameters, which formats arguments only when debug is enabled, and by
	 * direct info, warn and debug calls such as the timing line in deletePanel and the per-user
	 * lines in insertUsersForAuth.
	 */
	private static final Logger LOGGER = LogManager.getLogger(PersistImpl.class);
	/**
	 * Long id lists are split into statements of at most this many values, e.g. 2500 ids run as
	 * 1000, 1000 and 500.
	 * This is the upper bound on ids placed in one IN list by getExtendedBadgeUserIdList.
	 */
	private static final Integer IN_QUERY_CHUNK_SIZE = 1000; // chunk size for long IN (...) parameter lists

	/**
	 * PostgreSQL reads statement_timeout in milliseconds, so 60000 is sixty seconds;
	 * initTemplateConfig issues the same command text as a literal.
	 */
	private static final String SET_STATEMENT_TIMEOUT = "SET statement_timeout TO 60000"; // set timeout: 60 secs
	private static final String MAG_FORMAT = "MAG_CARD_FORMAT";

	/**
	 * Expected to return exactly one row: getSchemaVersion maps no row to null, while two or more
	 * rows raise IncorrectResultSizeDataAccessException, which is wrapped in PeristenceException.
	 */
	private static String schemaVersionQ = "select schema_version from adapter_info";
	/**
	 * The subquery picks the smallest panel_id with the given status, so the outer query yields at
	 * most one row; when no panel has that status, min() is NULL, the equality matches nothing,
	 * and getAnyOnlinePanel returns null.
	 */
	private static final String anyPanelFromDbQ = "select * from panels where panel_id = (select min(panel_id) from panels where panel_status=?)";
	private static final String panelFromDbQ = "select * from panels where panel_id=?";
	private static final String panelsFromDbQ = "select * from panels where initialized_flag=?";
	private static final String allPanelsFromDbQ = "select * from panels order by panel_id";

	private static final String getReaderCardFormatIdsQ = "select card_format_id from reader_card_formats where reader_id = ?";
	private static final String getReaderCardFormatQ;
	private static final String getReadersListQ = "select * from readers where panel_id=?";
	private static final String getReadersWithCardFormatQ = "select * from readers where panel_id=? and id in (select reader_id from reader_card_formats where card_format_id=?)";

	private static final String persistHolidaysQ = "insert into panel_holidays(panel_id, day,month,year,number_of_days, holiday_types,day_exception_group_id) values (:panel_id,:day,:month,:year,:noofdays,:holidaytypes,:dayexceptiongroupid)";
	private static final String persistHolidaysQ2 = "insert into panel_holiday_day_exceptions(holiday_id,day_number,day_exception_id) values (?,?,?)";
	private static final String getHolidayDayExceptionIdListQ = "select * from panel_holiday_day_exceptions where holiday_id = ? order by day_number";
	private static final String getPanelHolidayQ = "select * from panel_holidays where panel_id=? and year=? and month=? and day=?";
	private static final String deletePanelHolidaysQ = "delete from panel_holidays where panel_id = ?";

	private static final String deleteTimezoneIntervalsQ = "delete from timezone_intervals where panel_id = ? and timezone_number=?";
	private static final String persistPanelTimezoneQ = "insert into panel_timezones(panel_id,   timezone_number, schedule_id, is_double_swipe) VALUES(?,?,?,? )";
	private static final String persistPanelTimezoneQ2 = "update panel_timezones set schedule_id=?, is_double_swipe=?  where panel_id=? and timezone_number=?";
	private static final String persistPanelTimezoneQ3;
	private static final String persistPanelTimezoneQ4 = "insert into interval_days_of_week( interval_id, day_of_week ) values (?,?)";
	private static final String getAllTimezoneIntervalsQ = "select * from timezone_intervals where panel_id = ?";
	private static final String getTimezoneIntervalsQ = "select * from timezone_intervals where panel_id = ? and timezone_number = ?";
	private static final String getTimezoneIntervalsQ2 = "select day_of_week from interval_days_of_week where interval_id = ?";

	private static final String getPanelSchedulesQ = "select schedule_id from panel_timezones where panel_id = ?";
	private static final String getPanelTimezoneQ = "select timezone_number, schedule_id, is_double_swipe from panel_timezones where panel_id=? and timezone_number=?";
	private static final String deletePanelTimezoneQ = "delete from reader_timezones where timezone_number = ? and reader_id in (select id from readers where panel_id = ?)";
	private static final String deletePanelTimezoneQ2 = "delete from panel_timezones where panel_id = ? and timezone_number=?";

	private static final String persistCardFormatQ;
	private static final String persistCardFormatQ2;

	private static final String getCardFormatQ = "select * from card_formats where panel_id=? and card_format_id=?";
	private static final String getPanelCardFormatsListQ = "select * from card_formats where panel_id=? order by wiegand_bitsextid  asc ";
	private static final String getPanelCardFormatsListNonMagCardQ = "select * from card_formats where panel_id=? and card_format_type != ? and wiegand_numbitsoncard >= ? order by wiegand_numbitsoncard asc, wiegand_bitsextid desc limit 1";

	private static final String refreshReaderCardFormatsQ = "delete from reader_card_formats where reader_id=?";
	private static final String refreshReaderCardFormatsQ2 = "insert into reader_card_formats(reader_id,  card_format_id) VALUES(?, ?)";

	private static final String persistReaderQ;

	private static final String persistReaderQ2;
	private static final String deleteReaderQ = "delete from readers where id=?";

	private static final String persistBadgeQ;
	private static final String persistBadgeQ2 = "update badges set pin=?, activation_Date=?,"
			+ "deactivation_Date=?,use_extended_strike=?,issue_Code=?,comm_user_flag=?,dbo_user_flag=?, use_count=? where id=?";
	private static final String persistBadgeQ3 = "delete from badge_access_levels where badge_id =?";
	private static final String persistBadgeQ4 = "insert into badge_access_levels(badge_id,access_level_id) values (?,?)";
	private static final String persistBadgeUsersQ = "insert into badge_users(badge_id,dsr_user_id,card_format_id) values (?,?,?)";

	private static final String getBadgeAccessLevelsQ = "select access_level_id from badge_access_levels where badge_id=?";
	private static final String getBadgeAccessLevelsQQ;
	private static final String getUserIdsNotOnReaderQ;
	private static final String getReaderBadgeDsrUserIdsQ;
	private static final String getUserIdsInAuthNotAccessLevelQ;
	private static final String getAccessLevelUserIdsQ;
	private static final String getAllReaderBadgesQ;
	private static final String deleteBadgeAccessLevelsQ = "delete from badge_access_levels where access_level_id=? and badge_id in (select id from badges where panel_Id=?)";
	private static final String deleteBadgeQ = "delete from badges where panel_id=? and card_number=?";
	private static final String getBadgeUsersQQ;
	private static final String getBadgeUsersQ;
	private static final String getBadgeUserQ;
	private static final String getCardNumberByDsrUserIdQ = "select max(b.card_number) as card_number from badges b,badge_users bu where b.id = bu.badge_id and b.panel_id=? and bu.dsr_user_id = ?";
	private static final String getExtIdByCardNum = "select card_extendedid from badges where card_number = ? and panel_id = ?";
	private static final String getCardNumberByDsrUserIdQQ = "select max(b.card_number) as card_number from badges b,badge_users bu where b.id = bu.badge_id and bu.dsr_user_id = ?";
	private static final String getExtendedBadgeUserIdsQ;
	private static final String getBadgeQ = "select * from badges where panel_id=? and card_number=?";
	private static final String deleteBadgeUserQQ = "delete from badge_users where badge_id in (select id from badges where panel_id=?) and dsr_user_id=?";
	private static final String persistPanelAccessLevelQ = "insert into panel_access_levels(panel_id, access_level_id ) VALUES(?, ? )";
	private static final String getPanelAccessLevelQ = "select * from panel_access_levels where panel_id = ? and access_level_id = ?";
	private static final String panelAccessLevelExistsQ = "select 'x' from panel_access_levels where panel_id = ? and access_level_id = ?";
	private static final String deletePanelAccessLevelQ = "delete from panel_access_levels where panel_id=? and access_level_id=?";	

	private static final String setReaderAccessModeQ = "update readers set access_mode=?, access_point_mode_id=? where panel_id=? and reader_number=?";

	private static final String readerTimezoneAuthorizationQ2 = "delete from reader_timezone_authorizations where authorization_id=? ";
	private static final String persistCardFormatAuthorizationQ = "insert into reader_timezone_authorizations(reader_timezone_id, authorization_id ,authorization_type ) VALUES(?, ?, ?)";

	private static final String persistPanelQ;

	private static final String persistPanelQ2;

	private static final String panelStatusQ = "select panel_status from panels where panel_id=?";
	private static final String deletePanelQ = "delete from panels where panel_id=?";
	private static final String deletebadgeAccessLevelsQ = "delete from badge_access_levels where (select true from badges where badges.id = badge_access_levels.badge_id and badges.panel_Id=?)";
	private static final String deleteBadgeUsersQ = "delete from badge_users where (select true from badges where badges.id=badge_users.badge_id and badges.panel_Id=?)";
	private static final String deleteBadgesQ = "delete from badges where panel_Id=?";
	private static final String deleteBadgesAuthQ = "delete from badge_user_auth bua where dsr_user_id in (select bu.dsr_user_id from badge_users bu, badges b where b.id = bu.badge_id and b.panel_id=?)";        

	private static final String getReaderByAccessPointIdQ = "select * from readers where access_point_id = ?";           
	private static final String getReaderBySerialNumberQ = "select * from readers where access_point_serial_number = ?";
	private static final String getReaderQ = "select * from readers where panel_id=? and reader_number=?";
	private static final String updatePanelStatusQ = "update panels set panel_status=? where panel_id=?";
	private static final String updatePanelDownloadStatusQ = "update panels set panel_download_status=? where panel_id=?";
	private static final String getPanelByAcessPointQ = "select panel_id from readers where access_point_id = ?";

	private static final String persistReaderTimezoneQ;
	private static final String getTimezoneAuthListQ;
	private static final String getReaderTimezoneQ;
	private static final String getReaderTimezoneQQ = "select * from reader_timezones where id = ?";
	private static final String getReaderTimezoneAuthorizationsQ = "select * from reader_timezone_authorizations where reader_timezone_id = ? ";
	private static final String getReaderTimezoneCommUserAuthorizationQ = "select * from reader_timezone_authorizations where reader_timezone_id = ? and authorization_type= ?";
	private static final String getRelatedAuthorizationsQ;
	private static final String getReaderTimezoneByAuthorizationQ;
	private static final String getReaderTimezoneListQ = "select * from reader_timezones where reader_id = ?";
	private static final String deleteReaderTimezoneQ = "delete from reader_timezones where reader_id=? and timezone_number=?";
	private static final String persistAccessLevelReaderTimezoneQ = "insert into access_level_reader_timezones(access_level_id,reader_timezone_id   ) VALUES(?, ?)";
	private static final String persistTimezoneControlQ;
	private static final String deleteTimezoneControlQ = "delete from timezone_controls where panel_id = ? and reader_number=? and timezone_number=?";
	private static final String deleteTimezoneControlsQ = "delete from timezone_controls where panel_id = ? and timezone_number=?";
	private static final String getReaderTimezoneControlListQ = "select * from timezone_controls where panel_id=? and reader_number=?";
	private static final String getTimezoneControlListQ = "select * from timezone_controls where panel_id=? and timezone_number=?";
	private static final String getAccessPointModeIdQ = "select access_point_mode_id from timezone_controls where panel_id=? and timezone_number = ?";

	private static final String deleteAccessLevelReaderTimezoneQQ;
	private static final String deleteAccessLevelReaderTimezoneQ = "delete from access_level_reader_timezones where access_level_id=? and reader_timezone_id=?";
	private static final String getAccessLevelReaderTimezoneIdsListQ;
	private static final String getAccessLevelReaderTimezoneListQ;
	private static final String accessLevelReaderTimezoneExistsQ;
	private static final String anyAccessLevelReaderTimezoneExistsQ;
	private static final String anyReaderTimezoneExistsQ;
	private static final String getTimezoneByPanelAccessLevelAndReader;

	private static final String getCardFormatDsrUserIdListQ = "select badge_users.dsr_user_id from badge_users, badges where badges.id = badge_users.badge_id and badges.panel_id = ? and badge_users.card_format_id=?";
	private static final String getCardFormatDsrUserListQ;
	private static final String getCardformatReaderTimezonesQ;
	private static final String getBadgeAuthorizationIdListQ;
	private static final String getDsrUsersQ;
	private static final String getScheduleIdQ;
	private static final String getAccessLevelAuthorizationsQ;
	private static final String getAccessLevelAuthIdsQ;

	private static final String getPanelConfigItemsQ = "select * from panel_config_items where panel_id = ?";
	private static final String getAllPanelConfigItemsQ = "select * from panel_config_items order by panel_id";
	private static final String setPanelConfigItemsQ;
	private static final String setPanelConfigItems2;
	private static final String getReaderuserCountsQ;

	private static final String getTimezoneReaderTimezoneAuthListQ;

	private static final String persistCardHolderQ;
	private static final String updateCardHolderQ;
	private static final String deleteCardholderQ = "delete from cardholder where cardholder_id = ?";
	private static final String getCardholderQ = "select * from cardholder where cardholder_id = ?";

	private static final String persistBadgeCardHolderQ;
	private static final String updateBadgeCardHolderQ;
	private static final String deleteBadgeCardholderQ = "delete from badge_cardholder where badge_id = ?";
	private static final String getBadgeCardholderQ = "select * from badge_cardholder where badge_id = ?";
	private static final String getMappedCardholderQ = "select ch.* from badge_cardholder bg, cardholder ch where ch.cardholder_id = bg.cardholder_id and bg.badge_id = ?";
	private static final String getUserIdsAndAuthForAccessLevel;
	private static final String deleteBadgeAccessLevelsQ1 = "delete from badge_access_levels where access_level_id in (:access_level_id) and badge_id in (select id from badges where panel_Id = :panel_Id and card_number = :card_number)";        
	private static final String persistAuthUserQ = "insert into badge_user_auth(dsr_user_id,dsr_auth_id, user_auth_count) values (?,?,?)";
	private static final String deleteAuthUserQ = "delete from badge_user_auth where dsr_user_id=? and dsr_auth_id=?";
	private static final String deleteAuthUsersQ = "delete from badge_user_auth where  dsr_auth_id=:dsr_auth_id and dsr_user_id in (:dsr_user_id)";
	private static final String deleteAuthWithNoUsersQ = "delete from badge_user_auth where  dsr_auth_id=:dsr_auth_id";
	private static final String deleteAuthUsersCascade = "delete from badge_user_auth where " +
			"dsr_user_id in (:dsr_user_id)";
	private static final String getAccessPointSerialFromCardNumberQ = "select r.access_point_serial_number from badges b, badge_access_levels bal, "
			+ "panel_access_levels pal, readers r where b.card_number=? and b.id=bal.badge_id and bal.access_level_id= pal.access_level_id and pal.panel_id=r.panel_id";
	private static final String deletePanelOldHolidaysQ = "delete from panel_holidays where panel_id = :panel_id and id in (:old_holiday_id)";
	private static final String exceptionDayNumberDbQ = "select day_number from panel_holiday_day_exceptions where day_exception_id=?";
	private static final String deleteAuthAndUserQ = "delete from badge_user_auth where dsr_auth_id=?";

	private static final String getAuthUserCountQ = "SELECT user_auth_count FROM badge_user_auth where dsr_user_id=? and dsr_auth_id=?";        
	private static final String updateAuthUserCountQ = "UPDATE badge_user_auth SET user_auth_count=? where dsr_user_id=? and dsr_auth_id=?";       
	private static final String updateAuthUserCountBy1Q = "UPDATE badge_user_auth SET user_auth_count=user_auth_count+1 where dsr_user_id=? and dsr_auth_id=?"; 
	private static final String decrementAuthUserCountBy1Q = "UPDATE badge_user_auth SET user_auth_count=user_auth_count-1 where dsr_user_id=? and dsr_auth_id=? and user_auth_count>1";
	private static final String getUsersForAuthQ = "SELECT dsr_user_id FROM badge_user_auth where dsr_auth_id=?"; 
	private static final String getPanelDownloadStatusQ = "select panel_download_status from panels where panel_id=?";
	
	
// SQL query strings used by this DAO, built once in the static initializer with StringBuilder.
	static{
		// The join keeps only formats whose panel_id equals the reader's own panel, because card
		// formats are looked up by panel_id and card_format_id together; rows of other panels that
		// share the same card_format_id are excluded.
		StringBuilder sqlBldr = new StringBuilder(300);
    	sqlBldr.append("SELECT pcf.* ");
    	sqlBldr.append("FROM   card_formats AS pcf, ");
    	sqlBldr.append("       reader_card_formats AS rcf, ");
    	sqlBldr.append("       readers ");
    	sqlBldr.append("WHERE  readers.id = ? ");
    	sqlBldr.append("       AND readers.id = rcf.reader_id ");
    	sqlBldr.append("       AND rcf.card_format_id = pcf.card_format_id ");
    	sqlBldr.append("       AND pcf.panel_id = readers.panel_id ");
        getReaderCardFormatQ = sqlBldr.toString();
    	
        // Named-parameter insert for one interval; persistPanelTimezone runs it with a
        // GeneratedKeyHolder and uses the returned id to attach the interval's days of week in
        // interval_days_of_week.
        sqlBldr = new StringBuilder(300);
        sqlBldr.append("INSERT INTO timezone_intervals ");
        sqlBldr.append("            (panel_id, ");
        sqlBldr.append("             timezone_number, ");
        sqlBldr.append("             start_hour, ");
        sqlBldr.append("             start_minute, ");
        sqlBldr.append("             end_hour, ");
        sqlBldr.append("             end_minute, ");
        sqlBldr.append("             holiday_types_bitmap, ");
        sqlBldr.append("             day_period_id) ");
        sqlBldr.append("VALUES     (:panel_id, "); 
        sqlBldr.append("            :timezone_number, "); 
        sqlBldr.append("            :start_hour, "); 
        sqlBldr.append("            :start_minute, "); 
        sqlBldr.append("            :end_hour, "); 
        sqlBldr.append("            :end_minute, "); 
        sqlBldr.append("            :holiday_types_bitmap, "); 
        sqlBldr.append("            :day_period_id) "); 
        persistPanelTimezoneQ3=sqlBldr.toString();
        
    	// Writes every Wiegand and every magnetic column whatever the card_format_type is, so
    	// persistCardFormat needs both sub-objects of the CardFormat to be present;
    	// CardFormatMapper later reads back only the group that matches the type.
    	sqlBldr = new StringBuilder(1400);
		sqlBldr.append("insert into card_formats(");
		sqlBldr.append("panel_id,");
		sqlBldr.append("card_format_id,");
		sqlBldr.append("facility_Code,");
		sqlBldr.append("card_number_offset,");
		sqlBldr.append("card_format_type,");
		sqlBldr.append("wiegand_numBitsOnCard,");
		sqlBldr.append("wiegand_bitsForEven,");
		sqlBldr.append("wiegand_bitsForOdd,");
		sqlBldr.append("wiegand_bitsFacCode,");
		sqlBldr.append("wiegand_indexToFirstFac,");
		sqlBldr.append("wiegand_bitsCardNum,");
		sqlBldr.append("wiegand_indexToFirstCard,");
		sqlBldr.append("wiegand_indexToFirstIssue,");
		sqlBldr.append("wiegand_bitsIssueCode,");
		sqlBldr.append("wiegand_indextofirstExtid,");
		sqlBldr.append("wiegand_bitsExtid,");
		sqlBldr.append("wiegand_parityStep,");
		sqlBldr.append("magnetic_refIndex1,");
		sqlBldr.append("magnetic_refIndex2,");
		sqlBldr.append("magnetic_distToIndex1,");
		sqlBldr.append("magnetic_distToIndex2,");
		sqlBldr.append("magnetic_distToEnd,");
		sqlBldr.append("magnetic_facFromStart,");
		sqlBldr.append("magnetic_cardFromStart,");
		sqlBldr.append("magnetic_issueFromStart,");
		sqlBldr.append("magnetic_facOffset,");
		sqlBldr.append("magnetic_cardOffset,");
		sqlBldr.append("magnetic_issueOffset,");
		sqlBldr.append("magnetic_facDigits,");
		sqlBldr.append("magnetic_cardDigits,");
		sqlBldr.append("magnetic_issueDigits,");
		sqlBldr.append("magnetic_spare1");
		sqlBldr.append(") values (");
		sqlBldr.append(":panel_id,");
		sqlBldr.append(":card_format_id,");
		sqlBldr.append(":facility_Code,");
		sqlBldr.append(":card_number_offset,");
		sqlBldr.append(":card_format_type,");
		sqlBldr.append(":wiegand_numBitsOnCard,");
		sqlBldr.append(":wiegand_bitsForEven,");
		sqlBldr.append(":wiegand_bitsForOdd,");
		sqlBldr.append(":wiegand_bitsFacCode,");
		sqlBldr.append(":wiegand_indexToFirstFac,");
		sqlBldr.append(":wiegand_bitsCardNum,");
		sqlBldr.append(":wiegand_indexToFirstCard,");
		sqlBldr.append(":wiegand_indexToFirstIssue,");
		sqlBldr.append(":wiegand_bitsIssueCode,");
		sqlBldr.append(":wiegand_indextofirstExtid,");
		sqlBldr.append(":wiegand_bitsExtid,");
		sqlBldr.append(":wiegand_parityStep,");
		sqlBldr.append(":magnetic_refIndex1,");
		sqlBldr.append(":magnetic_refIndex2,");
		sqlBldr.append(":magnetic_distToIndex1,");
		sqlBldr.append(":magnetic_distToIndex2,");
		sqlBldr.append(":magnetic_distToEnd,");
		sqlBldr.append(":magnetic_facFromStart,");
		sqlBldr.append(":magnetic_cardFromStart,");
		sqlBldr.append(":magnetic_issueFromStart,");
		sqlBldr.append(":magnetic_facOffset,");
		sqlBldr.append(":magnetic_cardOffset,");
		sqlBldr.append(":magnetic_issueOffset,");
		sqlBldr.append(":magnetic_facDigits,");
		sqlBldr.append(":magnetic_cardDigits,");
		sqlBldr.append(":magnetic_issueDigits,");
		sqlBldr.append(":magnetic_spare1)");
		persistCardFormatQ=sqlBldr.toString();
        
		// The WHERE clause matches on panel_id and card_format_id and the SET list assigns those
		// same bound values, so an update never moves a row to another key.
		sqlBldr = new StringBuilder(1200);
		sqlBldr.append("update card_formats set ");
		sqlBldr.append("panel_id=:panel_id,");
		sqlBldr.append("card_format_id=:card_format_id,");
		sqlBldr.append("facility_Code=:facility_Code,");
		sqlBldr.append("card_number_offset=:card_number_offset,");
		sqlBldr.append("card_format_type=:card_format_type,");
		sqlBldr.append("wiegand_numBitsOnCard=:wiegand_numBitsOnCard,");
		sqlBldr.append("wiegand_bitsForEven=:wiegand_bitsForEven,");
		sqlBldr.append("wiegand_bitsForOdd=:wiegand_bitsForOdd,");
		sqlBldr.append("wiegand_bitsFacCode=:wiegand_bitsFacCode,");
		sqlBldr.append("wiegand_indexToFirstFac=:wiegand_indexToFirstFac,");
		sqlBldr.append("wiegand_bitsCardNum=:wiegand_bitsCardNum,");
		sqlBldr.append("wiegand_indexToFirstCard=:wiegand_indexToFirstCard,");
		sqlBldr.append("wiegand_indexToFirstIssue=:wiegand_indexToFirstIssue,");
		sqlBldr.append("wiegand_bitsIssueCode=:wiegand_bitsIssueCode,");
		sqlBldr.append("wiegand_indextofirstExtid=:wiegand_indextofirstExtid,");
		sqlBldr.append("wiegand_bitsExtid=:wiegand_bitsExtid,");
		sqlBldr.append("wiegand_parityStep=:wiegand_parityStep,");
		sqlBldr.append("magnetic_refIndex1=:magnetic_refIndex1,");
		sqlBldr.append("magnetic_refIndex2=:magnetic_refIndex2,");
		sqlBldr.append("magnetic_distToIndex1=:magnetic_distToIndex1,");
		sqlBldr.append("magnetic_distToIndex2=:magnetic_distToIndex2,");
		sqlBldr.append("magnetic_distToEnd=:magnetic_distToEnd,");
		sqlBldr.append("magnetic_facFromStart=:magnetic_facFromStart,");
		sqlBldr.append("magnetic_cardFromStart=:magnetic_cardFromStart,");
		sqlBldr.append("magnetic_issueFromStart=:magnetic_issueFromStart,");
		sqlBldr.append("magnetic_facOffset=:magnetic_facOffset,");
		sqlBldr.append("magnetic_cardOffset=:magnetic_cardOffset,");
		sqlBldr.append("magnetic_issueOffset=:magnetic_issueOffset,");
		sqlBldr.append("magnetic_facDigits=:magnetic_facDigits,");
		sqlBldr.append("magnetic_cardDigits=:magnetic_cardDigits,");
		sqlBldr.append("magnetic_issueDigits=:magnetic_issueDigits,");
		sqlBldr.append("magnetic_spare1=:magnetic_spare1");
		sqlBldr.append(" where panel_id=:panel_id and card_format_id=:card_format_id");
		persistCardFormatQ2 = sqlBldr.toString();

		// Named parameters make argument order irrelevant for this insert, but the update built
		// next is positional, so its arguments in persistReader must follow that SET list order
		// with the reader id last.
		sqlBldr = new StringBuilder(500);
		sqlBldr.append("INSERT INTO readers ");
		sqlBldr.append("            (panel_id, ");
		sqlBldr.append("             reader_number, ");
		sqlBldr.append("             reader_name, ");
		sqlBldr.append("             access_mode, ");
		sqlBldr.append("             access_point_mode_id, ");
		sqlBldr.append("             access_point_serial_number, ");
		sqlBldr.append("             access_point_id, ");
		sqlBldr.append("             supports_unlock_flag, ");
		sqlBldr.append("             supports_card_or_pin_flag, ");
		sqlBldr.append("             strike_time_seconds, ");
		sqlBldr.append("             extended_strike_time_seconds) ");
		sqlBldr.append("VALUES     ( :panel_id, ");
		sqlBldr.append("            :reader_number, ");
		sqlBldr.append("            :reader_name, ");
		sqlBldr.append("            :access_mode, ");
		sqlBldr.append("            :access_point_mode_id, ");
		sqlBldr.append("            :access_point_serial_number, ");
		sqlBldr.append("            :access_point_id, ");
		sqlBldr.append("            :supports_unlock_flag, ");
		sqlBldr.append("            :supports_card_or_pin_flag, ");
		sqlBldr.append("            :strike_time_seconds, ");
		sqlBldr.append("            :extended_strike_time_seconds)");
		persistReaderQ = sqlBldr.toString();

		// Panel id and reader number are not in the SET list, so an update cannot move a reader to
		// another panel or number.
		sqlBldr = new StringBuilder();
		sqlBldr.append("UPDATE readers ");
		sqlBldr.append("SET    access_mode = ?, ");
		sqlBldr.append("       reader_name = ?, ");
		sqlBldr.append("       access_point_mode_id = ?, ");
		sqlBldr.append("       access_point_serial_number = ?, ");
		sqlBldr.append("       access_point_id = ?, ");
		sqlBldr.append("       strike_time_seconds = ?, ");
		sqlBldr.append("       extended_strike_time_seconds = ?, ");
		sqlBldr.append("       supports_unlock_flag = ?, ");
		sqlBldr.append("       supports_card_or_pin_flag = ? ");
		sqlBldr.append("WHERE  id = ? ");
		persistReaderQ2 = sqlBldr.toString();
	
		// Named-parameter badge insert; persistBadge reads the generated id back to link access
		// levels, while updates of an existing badge go through the positional persistBadgeQ2,
		// which does not change card_extendedId.
		sqlBldr = new StringBuilder(300);
    	sqlBldr.append("insert into badges(");
    	sqlBldr.append("panel_id,");
    	sqlBldr.append("card_Number,");
    	sqlBldr.append("card_extendedId,");
    	sqlBldr.append("pin,");
    	sqlBldr.append("activation_Date,");
    	sqlBldr.append("deactivation_Date,");
    	sqlBldr.append("use_extended_strike,");
    	sqlBldr.append("comm_user_flag,");
    	sqlBldr.append("issue_Code,");
    	sqlBldr.append("dbo_user_flag,");
    	sqlBldr.append("use_count) values (");
    	sqlBldr.append(":panel_id,");
    	sqlBldr.append(":card_Number,");
    	sqlBldr.append(":card_extendedId,");
    	sqlBldr.append(":pin,");
    	sqlBldr.append(":activation_Date,");
    	sqlBldr.append(":deactivation_Date,");
    	sqlBldr.append(":use_extended_strike,");
    	sqlBldr.append(":comm_user_flag,");
    	sqlBldr.append(":issue_Code,");
    	sqlBldr.append(":dbo_user_flag,");
    	sqlBldr.append(":use_count)");
        persistBadgeQ=sqlBldr.toString();
		 
	    // Returns each badge of the panel once per badge_access_levels row for the level;
	    // getAccessLevelBadges binds the panel id first, then the access level id.
	    sqlBldr = new StringBuilder(200);
    	sqlBldr.append("SELECT b.* ");
    	sqlBldr.append("FROM   badges b, ");
    	sqlBldr.append("       badge_access_levels bal ");
    	sqlBldr.append("WHERE  b.panel_id = ? ");
    	sqlBldr.append("       AND b.id = bal.badge_id ");
    	sqlBldr.append("       AND bal.access_level_id = ? ");
        getBadgeAccessLevelsQQ=sqlBldr.toString();
		
	    // Distinct users holding the given card format on a badge whose access level reaches a
	    // reader timezone on some other reader of the panel that also accepts that format; the
	    // r.id != ? clause excludes the reader passed in. Parameters are panel id, reader id to
	    // exclude, card format id.
	    sqlBldr = new StringBuilder(600);
    	sqlBldr.append("SELECT distinct bu.dsr_user_id ");
    	sqlBldr.append("FROM   readers r, ");
    	sqlBldr.append("       reader_card_formats rcf, ");
    	sqlBldr.append("       badge_users bu, ");
    	sqlBldr.append("       badge_access_levels bal, ");
    	sqlBldr.append("       access_level_reader_timezones alrt, ");
    	sqlBldr.append("       reader_timezones rt ");
    	sqlBldr.append("WHERE  r.panel_id = ? ");
    	sqlBldr.append("       AND rt.id = alrt.reader_timezone_id ");
    	sqlBldr.append("       AND bal.access_level_id = alrt.access_level_id ");
    	sqlBldr.append("       AND r.id = rt.reader_id ");
    	sqlBldr.append("       AND r.id != ? ");
    	sqlBldr.append("       AND bu.badge_id = bal.badge_id ");
    	sqlBldr.append("       AND bu.card_format_id = ? ");
    	sqlBldr.append("       AND rcf.card_format_id = bu.card_format_id ");
    	sqlBldr.append("       AND rcf.reader_id = r.id ");
        getUserIdsNotOnReaderQ=sqlBldr.toString();
		
	    // Distinct users on one badge whose access levels include a timezone of the given reader;
	    // parameters are reader id, panel id and badge id, which getReaderBadgeDsrUserIds takes
	    // from the Reader and Badge objects.
	    sqlBldr = new StringBuilder(600);
    	sqlBldr.append("SELECT distinct bu.dsr_user_id ");
    	sqlBldr.append("FROM   reader_timezones rt, ");
    	sqlBldr.append("       badges b, ");
    	sqlBldr.append("       access_level_reader_timezones alrt, ");
    	sqlBldr.append("       badge_users bu, ");
    	sqlBldr.append("       badge_access_levels bal ");
    	sqlBldr.append("WHERE  rt.id = alrt.reader_timezone_id ");
    	sqlBldr.append("       AND bal.access_level_id = alrt.access_level_id ");
    	sqlBldr.append("       AND bu.badge_id = b.id ");
    	sqlBldr.append("       AND b.id = bal.badge_id ");
    	sqlBldr.append("       AND rt.reader_id = ? ");
    	sqlBldr.append("       AND b.panel_id = ? ");
    	sqlBldr.append("       AND b.id = ? ");
        getReaderBadgeDsrUserIdsQ=sqlBldr.toString();
		
    	// Distinct users on the panel's badges who hold a different access level of the same panel
    	// whose reader timezones carry the given authorization. Parameters are panel id, the
    	// access level to exclude, then the authorization id; getUserIdsInAuthNotAccessLevel
    	// reorders its arguments to match.
    	sqlBldr = new StringBuilder(600);
    	sqlBldr.append("SELECT distinct bu.dsr_user_id ");
    	sqlBldr.append("FROM   badge_users bu, ");
    	sqlBldr.append("       badges b, ");
    	sqlBldr.append("       badge_access_levels bal, ");
    	sqlBldr.append("       panel_access_levels pal, ");
    	sqlBldr.append("       access_level_reader_timezones alrt, ");
    	sqlBldr.append("       reader_timezone_authorizations rta, ");
    	sqlBldr.append("       reader_timezones rt ");
    	sqlBldr.append("WHERE  pal.panel_id = ? ");
    	sqlBldr.append("       AND pal.access_level_id = bal.access_level_id ");
    	sqlBldr.append("       AND pal.access_level_id != ? ");
    	sqlBldr.append("       AND b.id = bu.badge_id ");
    	sqlBldr.append("       AND b.panel_id = pal.panel_id ");
    	sqlBldr.append("       AND bu.badge_id = bal.badge_id ");
    	sqlBldr.append("       AND rt.id = rta.reader_timezone_id ");
    	sqlBldr.append("       AND rta.authorization_id = ? ");
    	sqlBldr.append("       AND rt.id = alrt.reader_timezone_id ");
    	sqlBldr.append("       AND alrt.access_level_id = pal.access_level_id ");
    	getUserIdsInAuthNotAccessLevelQ=sqlBldr.toString();
		
		// Distinct users of the panel whose badge holds the access level and whose card format is
		// linked to the given reader; reader timezones are not part of this join. Parameters:
		// panel id, reader id, access level id.
		sqlBldr = new StringBuilder(400);
		sqlBldr.append("SELECT distinct bu.dsr_user_id ");
		sqlBldr.append("FROM   badges b, ");
		sqlBldr.append("       badge_users bu, ");
		sqlBldr.append("       reader_card_formats rcf, ");
		sqlBldr.append("       badge_access_levels bal ");
		sqlBldr.append("WHERE  b. panel_id = ? ");
		sqlBldr.append("       AND b.id = bal.badge_id ");
		sqlBldr.append("       AND rcf.card_format_id = bu.card_format_id ");
		sqlBldr.append("       AND rcf.reader_id = ? ");
		sqlBldr.append("       AND b.id = bu.badge_id ");
		sqlBldr.append("       AND bal.access_level_id = ? ");
		getAccessLevelUserIdsQ=sqlBldr.toString();
		

	    // Badges of the panel whose access levels cover any timezone of the reader. There is no
	    // DISTINCT, so a badge reached through two levels or two reader timezones appears once per
	    // path. Parameters: reader id, then panel id.
	    sqlBldr = new StringBuilder(500);
    	sqlBldr.append("SELECT b.id, ");
    	sqlBldr.append("       b.card_number, ");
    	sqlBldr.append("       b.card_extendedId, ");
    	sqlBldr.append("       b.pin, ");
    	sqlBldr.append("       b.activation_date, ");
    	sqlBldr.append("       b.deactivation_date, ");
    	sqlBldr.append("       b.issue_code, ");
    	sqlBldr.append("       b.use_extended_strike, ");
    	sqlBldr.append("       b.comm_user_flag, ");
    	sqlBldr.append("       b.dbo_user_flag, ");
    	sqlBldr.append("       b.use_count ");
    	sqlBldr.append("FROM   reader_timezones rt, ");
    	sqlBldr.append("       access_level_reader_timezones alrt, ");
    	sqlBldr.append("       badge_access_levels bal, ");
    	sqlBldr.append("       badges b ");
    	sqlBldr.append("WHERE  rt.id = alrt.reader_timezone_id ");
    	sqlBldr.append("       AND bal.access_level_id = alrt.access_level_id ");
    	sqlBldr.append("       AND b.id = bal.badge_id ");
    	sqlBldr.append("       AND rt.reader_id = ? ");
    	sqlBldr.append("       AND b.panel_id = ? ");
        getAllReaderBadgesQ=sqlBldr.toString();
		
	    // User ids on the badge with a given card number on a panel; getDsrUserIdList binds panel
	    // id, then card number.
	    sqlBldr = new StringBuilder(200);
		 sqlBldr.append("SELECT bu.dsr_user_id ");
		 sqlBldr.append("FROM   badge_users bu, ");
		 sqlBldr.append("       badges b ");
		 sqlBldr.append("WHERE  bu.badge_id = b.id ");
		 sqlBldr.append("       AND b.panel_id =? ");
		 sqlBldr.append("       AND b.card_number =? ");
        getBadgeUsersQQ=sqlBldr.toString();
				
		// Every badge user of the panel together with the owning badge's comm_user_flag, which are
		// the three columns BadgeUserMapper reads.
		sqlBldr = new StringBuilder(200);
		 sqlBldr.append("SELECT bu.dsr_user_id, bu.card_format_id, b.comm_user_flag ");
		 sqlBldr.append("FROM   badge_users bu, ");
		 sqlBldr.append("       badges b ");
		 sqlBldr.append("WHERE  bu.badge_id = b.id ");
		 sqlBldr.append("       AND b.panel_id =? ");
		 getBadgeUsersQ = sqlBldr.toString();
		 
		 
    	 // Selects bu.* plus comm_user_flag so BadgeUserMapper finds dsr_user_id, card_format_id
    	 // and the flag; getBadgeUser runs it through queryForObject, so at most one row may match
    	 // panel, card number and card format.
    	 sqlBldr = new StringBuilder(200);
		 sqlBldr.append("SELECT bu.*, b.comm_user_flag ");
		 sqlBldr.append("FROM   badge_users bu, ");
		 sqlBldr.append("       badges b ");
		 sqlBldr.append("WHERE  bu.badge_id = b.id ");
		 sqlBldr.append("       AND b.panel_id =? ");
		 sqlBldr.append("       AND b.card_number =? ");
		 sqlBldr.append("       AND bu.card_format_id =? ");
  	     getBadgeUserQ=sqlBldr.toString();
  	     
  	     // NamedParameterJdbcTemplate expands :ids into one bind marker per list element. Only
  	     // users whose badge is neither a comm user nor a dbo user and has a positive
  	     // USE_EXTENDED_STRIKE value are kept.
  	     sqlBldr = new StringBuilder(200);
    	 sqlBldr.append("SELECT bu.dsr_user_id ");
    	 sqlBldr.append("FROM   badge_users bu, ");
    	 sqlBldr.append("       badges b ");
    	 sqlBldr.append("WHERE  bu.badge_id = b.id ");
    	 sqlBldr.append("       AND bu.dsr_user_id IN (:ids)");
    	 sqlBldr.append("       AND b.comm_user_flag = 0 ");
    	 sqlBldr.append("       AND b.dbo_user_flag = 0 ");
    	 sqlBldr.append("       AND b.USE_EXTENDED_STRIKE > 0 ");
  	     getExtendedBadgeUserIdsQ=sqlBldr.toString();
		 
  		
    	// Twenty positional markers: persistPanel's array must list panel id, utc offset, dst,
    	// issue code, initialized flag, status, the two biases, then six standard-date and six
    	// daylight-date fields in exactly this column order.
    	sqlBldr = new StringBuilder(400);
   		sqlBldr.append("insert into panels( ");
   		sqlBldr.append(" panel_id, ");
   		sqlBldr.append(" utc_offset,  ");
   		sqlBldr.append(" dst, ");
   		sqlBldr.append(" comm_user_issue_code,  ");
   		sqlBldr.append(" initialized_flag,  ");
   		sqlBldr.append(" panel_status, ");
   		sqlBldr.append(" standard_Bias , ");
   		sqlBldr.append(" daylight_Bias , ");
   		sqlBldr.append(" standard_Date_year, ");
   		sqlBldr.append(" standard_Date_month, ");
   		sqlBldr.append(" standard_Date_day, ");
   		sqlBldr.append(" standard_Date_hour, ");
   		sqlBldr.append(" standard_Date_minute, ");
   		sqlBldr.append(" standard_Date_second, ");
   		sqlBldr.append(" daylight_Date_year, ");
   		sqlBldr.append(" daylight_Date_month, ");
   		sqlBldr.append(" daylight_Date_day, ");
   		sqlBldr.append(" daylight_Date_hour, ");
   		sqlBldr.append(" daylight_Date_minute, ");
   		sqlBldr.append(" daylight_Date_second) ");
   		sqlBldr.append(" values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)  ");
   		persistPanelQ=sqlBldr.toString();
    		
    	// Same nineteen data columns as the insert, followed by panel_id for the WHERE clause, so
    	// persistPanel's update array carries the panel id last instead of first.
    	sqlBldr = new StringBuilder(400);
    	sqlBldr.append("update panels set  ");
   		sqlBldr.append(" utc_offset=?,   ");
   		sqlBldr.append(" dst=?,  ");
   		sqlBldr.append(" comm_user_issue_code=?,  ");
   		sqlBldr.append(" initialized_flag=?,   ");
   		sqlBldr.append(" panel_status=?,  ");
   		sqlBldr.append(" standard_Bias =?,  ");
   		sqlBldr.append(" daylight_Bias =?,  ");
   		sqlBldr.append(" standard_Date_year=?,  ");
   		sqlBldr.append(" standard_Date_month=?,  ");
   		sqlBldr.append(" standard_Date_day=?,  ");
   		sqlBldr.append(" standard_Date_hour=?,  ");
   		sqlBldr.append(" standard_Date_minute=?,  ");
   		sqlBldr.append(" standard_Date_second=?,  ");
   		sqlBldr.append(" daylight_Date_year=?,  ");
   		sqlBldr.append(" daylight_Date_month=?,  ");
   		sqlBldr.append(" daylight_Date_day=?,  ");
   		sqlBldr.append(" daylight_Date_hour=?,  ");
   		sqlBldr.append(" daylight_Date_minute=?, ");
   		sqlBldr.append(" daylight_Date_second=? ");
   		sqlBldr.append(" where panel_id=? ");
   		persistPanelQ2 = sqlBldr.toString();

    	
   		// persistReaderTimezone reads the generated id of this insert, or on an integrity
   		// violation looks the existing row up by panel, reader number and timezone number.
   		sqlBldr = new StringBuilder(300);
   		sqlBldr.append("insert into reader_timezones(");
   		sqlBldr.append("reader_id,");
   		sqlBldr.append("reader_number,");
   		sqlBldr.append("timezone_number,");
   		sqlBldr.append("access_point_mode_id");
   		sqlBldr.append(") values (");
   		sqlBldr.append(":reader_id,");
   		sqlBldr.append(":reader_number,");
   		sqlBldr.append(":timezone_number,");
   		sqlBldr.append(":access_point_mode_id");
   		sqlBldr.append(")");
   		persistReaderTimezoneQ = sqlBldr.toString();
   		
   		// Authorization ids on reader timezones with the given number, limited to readers of the
   		// panel; the timezone number is bound before the panel id.
   		sqlBldr = new StringBuilder(300);
   		sqlBldr.append("SELECT rta.authorization_id ");
   		sqlBldr.append("FROM   reader_timezones rt, ");
   		sqlBldr.append("       reader_timezone_authorizations rta, ");
   		sqlBldr.append("       readers r ");
   		sqlBldr.append("WHERE  rt.timezone_number = ? ");
   		sqlBldr.append("       AND rt.reader_id = r.id ");
   		sqlBldr.append("       AND rt.id = rta.reader_timezone_id ");
   		sqlBldr.append("       AND r.panel_id =? ");
   		getTimezoneAuthListQ = sqlBldr.toString();
   		
   		
   		// Resolves a reader timezone by panel, reader number and timezone number, bound in that
   		// order; getReaderTimezone runs it through queryForObject, so at most one such row may
   		// exist.
   		sqlBldr = new StringBuilder(400);
   		sqlBldr.append("SELECT rt.id, ");
   		sqlBldr.append("       rt.reader_id, ");
   		sqlBldr.append("       rt.reader_number, ");
   		sqlBldr.append("       rt.timezone_number, ");
   		sqlBldr.append("       rt.access_point_mode_id ");
   		sqlBldr.append("FROM   reader_timezones AS rt, ");
   		sqlBldr.append("       readers AS rdr ");
   		sqlBldr.append("WHERE  rdr.panel_id =? ");
   		sqlBldr.append("       AND rdr.id = rt.reader_id ");
   		sqlBldr.append("       AND rt.reader_number = ? ");
   		sqlBldr.append("       AND rt.timezone_number = ? ");
   		getReaderTimezoneQ = sqlBldr.toString();
   		
   		// Lists other authorization ids, the != excluding the given one, of the same authorization
   		// type that sit on any reader timezone the given authorization also sits on. The given id
   		// is bound three times, once per placeholder.
   		sqlBldr = new StringBuilder(300);
   		sqlBldr.append("SELECT rta.authorization_id ");
   		sqlBldr.append("FROM   reader_timezone_authorizations rta ");
   		sqlBldr.append("WHERE  rta.authorization_id != ? ");
   		sqlBldr.append("  AND  rta.authorization_type = (SELECT a.authorization_type ");
   		sqlBldr.append("                                      FROM   reader_timezone_authorizations a ");
   		sqlBldr.append("                                      WHERE  a.authorization_id =? ) ");
   		sqlBldr.append("  AND  rta.reader_timezone_id IN (SELECT a.reader_timezone_id ");
   		sqlBldr.append("                                      FROM   reader_timezone_authorizations a ");
   		sqlBldr.append("                                      WHERE  a.authorization_id =? )");
   		getRelatedAuthorizationsQ = sqlBldr.toString();
   		
   	    // Every reader timezone id carrying an authorization; insertRelatedAuthorization reads
   	    // these as strings and parses each back to int.
   	    sqlBldr = new StringBuilder(200);
   		sqlBldr.append("SELECT rt.id ");
   		sqlBldr.append("FROM   reader_timezones rt, ");
   		sqlBldr.append("       reader_timezone_authorizations rta ");
   		sqlBldr.append("WHERE  rt.id = rta.reader_timezone_id ");
   		sqlBldr.append("       AND rta.authorization_id = ? ");
   	    getReaderTimezoneByAuthorizationQ = sqlBldr.toString();
   		
   		sqlBldr = new StringBuilder(300);
   		sqlBldr.append("insert into timezone_controls(");
   		sqlBldr.append("panel_id,");
   		sqlBldr.append("reader_number,");
   		sqlBldr.append("timezone_number,");
   		sqlBldr.append("start_mode,");
   		sqlBldr.append("end_mode,");
   		sqlBldr.append("access_point_mode_id");
   		sqlBldr.append(") values (");
   		sqlBldr.append(":panel_id,");
   		sqlBldr.append(":reader_number,");
   		sqlBldr.append(":timezone_number,");
   		sqlBldr.append(":start_mode,");
   		sqlBldr.append(":end_mode,");
   		sqlBldr.append(":access_point_mode_id");
   		sqlBldr.append(")");
   		persistTimezoneControlQ = sqlBldr.toString();
   		
   		// Removes the access level's links only for reader timezones whose reader belongs to the
   		// panel; links of the same level on other panels stay. Parameters: access level id, then
   		// panel id.
   		sqlBldr = new StringBuilder(400);
   		sqlBldr.append("DELETE FROM access_level_reader_timezones alrt ");
   		sqlBldr.append("WHERE  alrt.access_level_id =? ");
   		sqlBldr.append("       AND reader_timezone_id IN (SELECT rt.id ");
   		sqlBldr.append("                                  FROM   reader_timezones rt, ");
   		sqlBldr.append("                                         readers r ");
   		sqlBldr.append("                                  WHERE  rt.reader_id = r.id ");
   		sqlBldr.append("                                         AND r.panel_id = ?) ");
   		deleteAccessLevelReaderTimezoneQQ = sqlBldr.toString();
   		
   		// Bound as access level id, then panel id, the opposite order of the list query built
   		// next, which binds the panel id first.
   		sqlBldr = new StringBuilder(400);
   		sqlBldr.append("SELECT alrt.reader_timezone_id ");
   		sqlBldr.append("FROM   access_level_reader_timezones alrt, ");
   		sqlBldr.append("       reader_timezones rt, ");
   		sqlBldr.append("       readers r ");
   		sqlBldr.append("WHERE  alrt.access_level_id =? ");
   		sqlBldr.append("       AND alrt.reader_timezone_id = rt.id ");
   		sqlBldr.append("       AND rt.reader_id = r.id ");
   		sqlBldr.append("       AND r.panel_id = ? ");
   		getAccessLevelReaderTimezoneIdsListQ = sqlBldr.toString();
   		
   		sqlBldr = new StringBuilder(400);
   		sqlBldr.append("SELECT rt.id, ");
   		sqlBldr.append("       rt.reader_id, ");
   		sqlBldr.append("       rt.reader_number, ");
   		sqlBldr.append("       rt.timezone_number, ");
   		sqlBldr.append("       rt.access_point_mode_id ");
   		sqlBldr.append("FROM   reader_timezones AS rt, ");
   		sqlBldr.append("       readers AS rdr, ");
   		sqlBldr.append("       access_level_reader_timezones AS alrt ");
   		sqlBldr.append("WHERE  rt.id = alrt.reader_timezone_id ");
   		sqlBldr.append("       AND rdr.id = rt.reader_id ");
   		sqlBldr.append("       AND rdr.panel_id = ? ");
   		sqlBldr.append("       AND alrt.access_level_id = ? ");
   		getAccessLevelReaderTimezoneListQ = sqlBldr.toString();
   		
   		// Existence probe returning an 'x' per matching link; accessLevelReaderTimezoneExists only
   		// checks whether queryForObject finds a row.
   		sqlBldr = new StringBuilder(200);
   		sqlBldr.append("SELECT 'x' ");
   		sqlBldr.append("FROM   access_level_reader_timezones AS alrt ");
   		sqlBldr.append("WHERE  alrt.access_level_id = ? ");
   		sqlBldr.append("       AND reader_timezone_id = ? ");
   		accessLevelReaderTimezoneExistsQ = sqlBldr.toString();
   		
   		// DISTINCT collapses any number of links on the reader timezone into a single 'x', so
   		// queryForObject sees one row whether one or many access levels use it.
   		sqlBldr = new StringBuilder(200);
   		sqlBldr.append("SELECT distinct 'x' ");
   		sqlBldr.append("FROM   access_level_reader_timezones AS alrt ");
   		sqlBldr.append("WHERE  reader_timezone_id = ? ");
   		anyAccessLevelReaderTimezoneExistsQ = sqlBldr.toString();
   		
   		// COUNT always returns one row, so anyReaderTimezoneExists gets a number, zero when no
   		// reader of the panel uses the timezone number.
   		sqlBldr = new StringBuilder(400);
   		sqlBldr.append("SELECT COUNT(1) ");
   		sqlBldr.append("FROM   reader_timezones AS rt, ");
   		sqlBldr.append("       readers AS rdr ");
   		sqlBldr.append("WHERE  rdr.panel_id =? ");
   		sqlBldr.append("       AND rdr.id = rt.reader_id ");
   		sqlBldr.append("       AND rt.timezone_number = ? ");
   		anyReaderTimezoneExistsQ = sqlBldr.toString();
   		
   		// Timezones the access level grants on one reader, joined to panel_timezones by number for
   		// schedule and double-swipe data; several rows are possible and
   		// getTimezoneByPanelAccessLevelAndReader keeps the first.
   		sqlBldr = new StringBuilder(400);
   		sqlBldr.append("SELECT pt.timezone_number, ");
   		sqlBldr.append("       pt.schedule_id, ");
   		sqlBldr.append("       pt.is_double_swipe ");
   		sqlBldr.append("FROM   reader_timezones AS rt, ");
   		sqlBldr.append("       access_level_reader_timezones AS alrt, ");
   		sqlBldr.append("       panel_timezones AS pt ");
   		sqlBldr.append("WHERE  pt.panel_id = ? ");
   		sqlBldr.append("       AND alrt.access_level_id = ? ");
   		sqlBldr.append("       AND rt.reader_id = ? ");
   		sqlBldr.append("       AND alrt.reader_timezone_id = rt.id ");
   		sqlBldr.append("       AND pt.timezone_number = rt.timezone_number ");
   		getTimezoneByPanelAccessLevelAndReader = sqlBldr.toString();
   		
   		// Adds the badge's pin, card number, issue code and comm flag to each card format user for
   		// BadgeUserMapper2; there is no DISTINCT, so a user on two badges of that format gives two
   		// rows.
   		sqlBldr = new StringBuilder(300);
   		sqlBldr.append("SELECT badge_users.dsr_user_id, ");
   		sqlBldr.append("       badge_users.card_format_id, ");
   		sqlBldr.append("       badges.pin, ");
   		sqlBldr.append("       badges.card_number, ");
   		sqlBldr.append("       badges.issue_code, ");
   		sqlBldr.append("       badges.comm_user_flag ");
   		sqlBldr.append("FROM   badge_users, ");
   		sqlBldr.append("       badges ");
   		sqlBldr.append("WHERE  badges.id = badge_users.badge_id ");
   		sqlBldr.append("       AND badges.panel_id = ? ");
   		sqlBldr.append("       AND badge_users.card_format_id = ? ");
   		getCardFormatDsrUserListQ = sqlBldr.toString();
   		
   		// Reader timezones reached through the access levels of any panel badge that has a user
   		// with the card format; DISTINCT removes repeats from multiple badges or levels. Bound as
   		// card format id, then panel id.
   		sqlBldr = new StringBuilder(600);
   		sqlBldr.append("SELECT DISTINCT rt.id, ");
   		sqlBldr.append("                rt.reader_id, ");
   		sqlBldr.append("                rt.reader_number, ");
   		sqlBldr.append("                rt.timezone_number, ");
   		sqlBldr.append("                rt.access_point_mode_id ");
   		sqlBldr.append("FROM   reader_timezones rt, ");
   		sqlBldr.append("       access_level_reader_timezones alrt, ");
   		sqlBldr.append("       badge_access_levels bal, ");
   		sqlBldr.append("       badge_users bus, ");
   		sqlBldr.append("       badges b ");
   		sqlBldr.append("WHERE  rt.id = alrt.reader_timezone_id ");
   		sqlBldr.append("       AND bal.access_level_id = alrt.access_level_id ");
   		sqlBldr.append("       AND b.id = bal.badge_id ");
   		sqlBldr.append("       AND b.id = bus.badge_id ");
   		sqlBldr.append("       AND bus.card_format_id = ? ");
   		sqlBldr.append("       AND b.panel_id = ? ");
   		getCardformatReaderTimezonesQ = sqlBldr.toString();
   		
   		// Authorization ids of one type on the reader whose timezones are reachable from the
   		// badge's access levels; the badge is matched by card number alone, with no panel
   		// condition. Bound as type name, reader id, card number.
   		sqlBldr = new StringBuilder(600);
   		sqlBldr.append("SELECT DISTINCT rta.authorization_id ");
   		sqlBldr.append("FROM   reader_timezones rt, ");
   		sqlBldr.append("       reader_timezone_authorizations rta, ");
   		sqlBldr.append("       access_level_reader_timezones alrt, ");
   		sqlBldr.append("       badge_access_levels bal, ");
   		sqlBldr.append("       badges b ");
   		sqlBldr.append("WHERE  rt.id = alrt.reader_timezone_id ");
   		sqlBldr.append("       AND rt.id = rta.reader_timezone_id ");
   		sqlBldr.append("       AND bal.access_level_id = alrt.access_level_id ");
   		sqlBldr.append("       AND rta.authorization_type = ? ");
   		sqlBldr.append("       AND b.id = bal.badge_id ");
   		sqlBldr.append("       AND rt.reader_id = ? ");
   		sqlBldr.append("       AND b.card_number = ? ");
   		getBadgeAuthorizationIdListQ = sqlBldr.toString();
		
   		// Returns distinct triples of user, card number and card format for badges of the panel
   		// whose levels use the reader timezone; a user on two badges yields two rows, and
   		// getDsrUsers keeps only the user id column, so that id appears twice.
   		sqlBldr = new StringBuilder(500);
   		sqlBldr.append("select distinct dsr_user_id,card_number, card_format_id ");
   		sqlBldr.append("from ");
   		sqlBldr.append("  badge_users bu, ");
   		sqlBldr.append("  badges b, ");
   		sqlBldr.append("  badge_access_levels bal, ");
   		sqlBldr.append("  access_level_reader_timezones alrt ");
   		sqlBldr.append("where alrt.reader_timezone_id = ? and ");
   		sqlBldr.append("  alrt.access_level_id = bal.access_level_id and   ");
   		sqlBldr.append("  bal.badge_id = b.id and ");
   		sqlBldr.append("  b.panel_id = ? and ");
   		sqlBldr.append("  bu.badge_id = b.id");
   		getDsrUsersQ = sqlBldr.toString();
   		
   		sqlBldr = new StringBuilder(200);
   		sqlBldr.append("select pt.schedule_id from ");
   		sqlBldr.append("   panel_timezones pt, ");
   		sqlBldr.append("   reader_timezones rt ");
   		sqlBldr.append(" where ");
   		sqlBldr.append("   rt.id = ? and ");
   		// This returns pt.schedule_id only when that panel has a panel_timezones row with the
   		// same number. Otherwise no row is returned. Parameters are reader timezone id, then panel
   		// id.
   		sqlBldr.append("   rt.timezone_number = pt.timezone_number and ");
   		sqlBldr.append("   pt.panel_id = ?");
   		getScheduleIdQ = sqlBldr.toString();
   		
   		// One row per distinct combination of authorization, type, reader timezone, access point,
   		// reader and panel for the level's reader timezones on that panel, ordered by
   		// authorization id. panel_id and reader_timezone_id are selected so the mapper in
   		// getAccessLevelAuthorizations can run its follow-up queries.
   		sqlBldr = new StringBuilder(600);
   		sqlBldr.append("SELECT DISTINCT rta.authorization_id, ");
   		sqlBldr.append("                rta.authorization_type, ");
   		sqlBldr.append("                rt.id AS reader_timezone_id, ");
   		sqlBldr.append("                r.access_point_id, ");
   		sqlBldr.append("                r.reader_number, ");
   		sqlBldr.append("                r.panel_id ");
   		sqlBldr.append("FROM   reader_timezones rt, ");
   		sqlBldr.append("       readers r, ");
   		sqlBldr.append("       reader_timezone_authorizations rta, ");
   		sqlBldr.append("       access_level_reader_timezones alrt ");
   		sqlBldr.append("WHERE  rt.reader_id = r.id ");
   		sqlBldr.append("       AND r.panel_id = ? ");
   		sqlBldr.append("       AND rt.id = alrt.reader_timezone_id ");
   		sqlBldr.append("       AND rt.id = rta.reader_timezone_id ");
   		sqlBldr.append("       AND alrt.access_level_id =? ");
   		sqlBldr.append("ORDER  BY rta.authorization_id ");
   		getAccessLevelAuthorizationsQ = sqlBldr.toString();
   		
   		// Authorization ids for the access level across every panel, since no panel or reader
   		// table is joined; results are distinct and sorted.
   		sqlBldr = new StringBuilder(600);
   		sqlBldr.append("SELECT DISTINCT rta.authorization_id ");
   		sqlBldr.append("FROM   reader_timezone_authorizations rta, ");
   		sqlBldr.append("       access_level_reader_timezones alrt ");
   		sqlBldr.append("WHERE  rta.reader_timezone_id = alrt.reader_timezone_id ");
   		sqlBldr.append("       AND alrt.access_level_id =? ");
   		sqlBldr.append("ORDER  BY rta.authorization_id ");
   		getAccessLevelAuthIdsQ = sqlBldr.toString();

   		// The named keys of this insert and of the update built next match those put into the
   		// single parameter map in setPanelConfigItems, which serves both statements.
   		sqlBldr = new StringBuilder(1000);
   		sqlBldr.append("insert into panel_config_items(");
   		sqlBldr.append("panel_id,");
   		sqlBldr.append("ext_unlock_time, ");
  		sqlBldr.append("configitem_scheduler_period, ");
   		sqlBldr.append("configitem_failopensecure, ");
   		sqlBldr.append("configitem_low_voltage, ");
   		sqlBldr.append("configitem_declinedlog_warnevery, ");
   		sqlBldr.append("configitem_eventlog_warnevery, ");
   		sqlBldr.append("configitem_lockout_attempts, ");
   		sqlBldr.append("configitem_lockout_duration, ");
   		sqlBldr.append("configitem_scheduling_algorithm, ");
   		sqlBldr.append("comm_user_issue_code, ");
   		sqlBldr.append("device_specific_commands, ");
   		sqlBldr.append("configitem_crypt_key ");
   		sqlBldr.append(") values (");
   		sqlBldr.append(":panel_id, ");
   		sqlBldr.append(":ext_unlock_time, ");
  		sqlBldr.append(":configitem_scheduler_period, ");
   		sqlBldr.append(":configitem_failopensecure, ");
   		sqlBldr.append(":configitem_low_voltage, ");
   		sqlBldr.append(":configitem_declinedlog_warnevery, ");
   		sqlBldr.append(":configitem_eventlog_warnevery, ");
   		sqlBldr.append(":configitem_lockout_attempts, ");
   		sqlBldr.append(":configitem_lockout_duration, ");
   		sqlBldr.append(":configitem_scheduling_algorithm, ");
   		sqlBldr.append(":comm_user_issue_code, ");
   		sqlBldr.append(":device_specific_commands, ");
   		sqlBldr.append(":configitem_crypt_key) ");
   		setPanelConfigItemsQ = sqlBldr.toString();
   		
   		sqlBldr = new StringBuilder(1000);
   		sqlBldr.append("update panel_config_items set ");
   		sqlBldr.append("ext_unlock_time = :ext_unlock_time, ");
  		sqlBldr.append("configitem_scheduler_period = :configitem_scheduler_period, ");
   		sqlBldr.append("configitem_failopensecure = :configitem_failopensecure, ");
   		sqlBldr.append("configitem_low_voltage = :configitem_low_voltage, ");
   		sqlBldr.append("configitem_declinedlog_warnevery = :configitem_declinedlog_warnevery, ");
   		sqlBldr.append("configitem_eventlog_warnevery = :configitem_eventlog_warnevery, ");
   		sqlBldr.append("configitem_lockout_attempts = :configitem_lockout_attempts, ");
   		sqlBldr.append("configitem_lockout_duration = :configitem_lockout_duration, ");
   		sqlBldr.append("configitem_scheduling_algorithm = :configitem_scheduling_algorithm, ");
   		sqlBldr.append("comm_user_issue_code = :comm_user_issue_code, ");
   		sqlBldr.append("device_specific_commands = :device_specific_commands, ");
   		sqlBldr.append("configitem_crypt_key = :configitem_crypt_key ");
   		sqlBldr.append("where panel_id= :panel_id ");
   		setPanelConfigItems2 = sqlBldr.toString();
   		
   		
   		// COUNT(*) counts join paths, not distinct users: a badge user whose two access levels
   		// both reach a timezone of a reader adds 2 to that reader. Grouping is by reader number
   		// and access point id across all panels.
   		sqlBldr = new StringBuilder(600);
   		sqlBldr.append("SELECT readers.reader_number, ");
   		sqlBldr.append("       readers.access_point_id, ");
   		sqlBldr.append("       COUNT(*) as the_count ");
   		sqlBldr.append("FROM   badge_users, ");
   		sqlBldr.append("       badges, ");
   		sqlBldr.append("       badge_access_levels, ");
   		sqlBldr.append("       access_level_reader_timezones, ");
   		sqlBldr.append("       reader_timezones, ");
   		sqlBldr.append("       readers ");
   		sqlBldr.append("WHERE  badge_users.badge_id = badges.id ");
   		sqlBldr.append("       AND badges.id = badge_access_levels.badge_id ");
   		sqlBldr.append("       AND badge_access_levels.access_level_id = access_level_reader_timezones.access_level_id ");
   		sqlBldr.append("       AND access_level_reader_timezones.reader_timezone_id = reader_timezones.id ");
   		sqlBldr.append("       AND reader_timezones.reader_id = readers.id ");
   		sqlBldr.append("GROUP  BY readers.reader_number, ");
   		sqlBldr.append("          readers.access_point_id");
   		getReaderuserCountsQ = sqlBldr.toString();
   		
   		// Bound as timezone number, panel id, authorization type name; selects exactly the three
   		// columns ReaderTimezoneAuthorizationMapper reads.
   		sqlBldr = new StringBuilder(300);
   		sqlBldr.append("SELECT rta.authorization_id, rta.authorization_type, rta.reader_timezone_id ");
   		sqlBldr.append("FROM   reader_timezones rt, ");
   		sqlBldr.append("       reader_timezone_authorizations rta, ");
   		sqlBldr.append("       readers r ");
   		sqlBldr.append("WHERE  rt.timezone_number = ? ");
   		sqlBldr.append("       AND rt.reader_id = r.id ");
   		sqlBldr.append("       AND rt.id = rta.reader_timezone_id ");
   		sqlBldr.append("       AND r.panel_id =? ");
   		sqlBldr.append("       AND rta.authorization_type = ? ");
   		getTimezoneReaderTimezoneAuthListQ = sqlBldr.toString();
   		
    	// cardholder_id is supplied by the caller rather than generated, so persistCardHolder can
    	// return the id it was given after an insert.
    	sqlBldr = new StringBuilder(300);
   		sqlBldr.append("insert into cardholder(");
   		sqlBldr.append("cardholder_id,");
   		sqlBldr.append("cardholder_fname,");
   		sqlBldr.append("cardholder_midname,");
   		sqlBldr.append("cardholder_lname,");
   		sqlBldr.append("cardholder_ssno,");
   		sqlBldr.append("cardholder_address,");
   		sqlBldr.append("cardholder_phone,");
   		sqlBldr.append("cardholder_email,");
   		sqlBldr.append("cardholder_title,");
   		sqlBldr.append("cardholder_ext");
   		sqlBldr.append(") values (");
   		sqlBldr.append(":cardholder_id,");
   		sqlBldr.append(":cardholder_fname,");
   		sqlBldr.append(":cardholder_midname,");
   		sqlBldr.append(":cardholder_lname,");
   		sqlBldr.append(":cardholder_ssno, ");
   		sqlBldr.append(":cardholder_address,");
   		sqlBldr.append(":cardholder_phone,");
   		sqlBldr.append(":cardholder_email,");
   		sqlBldr.append(":cardholder_title,");
   		sqlBldr.append(":cardholder_ext) ");
   		persistCardHolderQ = sqlBldr.toString();
   		
   		sqlBldr = new StringBuilder(300);
   		sqlBldr.append("update cardholder set ");
   		sqlBldr.append("cardholder_fname = :cardholder_fname, ");
   		sqlBldr.append("cardholder_midname = :cardholder_midname, ");
   		sqlBldr.append("cardholder_lname = :cardholder_lname, ");
   		sqlBldr.append("cardholder_ssno = :cardholder_ssno, ");
   		sqlBldr.append("cardholder_address = :cardholder_address, ");
   		sqlBldr.append("cardholder_phone = :cardholder_phone, ");
   		sqlBldr.append("cardholder_email = :cardholder_email, ");
   		sqlBldr.append("cardholder_title = :cardholder_title, ");
   		sqlBldr.append("cardholder_ext= :cardholder_ext ");
   		sqlBldr.append("where cardholder_id= :cardholder_id ");
   		updateCardHolderQ = sqlBldr.toString();
	    
   		// Links a badge to a cardholder; persistBadgeCardHolder fills :badge_id from the bean's
   		// cardholder_num field.
   		sqlBldr = new StringBuilder(300);
   		sqlBldr.append("insert into badge_cardholder(");
   		sqlBldr.append("cardholder_id,");
   		sqlBldr.append("badge_id");
   		sqlBldr.append(") values (");
   		sqlBldr.append(":cardholder_id,");
   		sqlBldr.append(":badge_id)");
   		persistBadgeCardHolderQ = sqlBldr.toString();
   		
   		sqlBldr = new StringBuilder(300);
   		sqlBldr.append("update badge_cardholder set ");
   		sqlBldr.append("cardholder_id = :cardholder_id ");
   		sqlBldr.append("where badge_id= :badge_id ");
   		updateBadgeCardHolderQ = sqlBldr.toString();

   		// Pairs of authorization id and user id for one card's badge on the panel, limited to the
   		// listed access levels, and only where a badge_user_auth row already exists for that user
   		// and authorization; :access_level_id expands to the list.
   		sqlBldr = new StringBuilder(600);
   		sqlBldr.append("select distinct rta.authorization_id, bu.dsr_user_id  ");
   		sqlBldr.append("FROM   badge_users bu, ");
   		sqlBldr.append("       badges b, ");
   		sqlBldr.append("       badge_access_levels bal, ");
   		sqlBldr.append("       panel_access_levels pal, ");
   		sqlBldr.append("       access_level_reader_timezones alrt, ");
   		sqlBldr.append("       reader_timezone_authorizations rta, ");
   		sqlBldr.append("       reader_timezones rt, ");
   		sqlBldr.append("       badge_user_auth bua ");
   		sqlBldr.append("WHERE  pal.panel_id = :panel_id ");
   		sqlBldr.append("       AND pal.access_level_id = bal.access_level_id ");
   		sqlBldr.append("       AND pal.access_level_id in (:access_level_id) ");
   		sqlBldr.append("       AND alrt.access_level_id = bal.access_level_id ");
   		sqlBldr.append("       AND b.id = bu.badge_id ");
   		sqlBldr.append("       AND b.panel_id = pal.panel_id ");
   		sqlBldr.append("       AND bu.badge_id = bal.badge_id ");
   		sqlBldr.append("       AND rt.id = rta.reader_timezone_id ");
   		sqlBldr.append("       and b.card_number = :card_number ");
   		sqlBldr.append("       AND rt.id = alrt.reader_timezone_id ");
   		sqlBldr.append("       AND bua.dsr_user_id = bu.dsr_user_id  ");
   		sqlBldr.append("       AND bua.dsr_auth_id = rta.authorization_id ");
   		getUserIdsAndAuthForAccessLevel = sqlBldr.toString();
   		
	}


	/**
	 * Reads the single schema version value; no row yields null, and any other access failure
	 * becomes PeristenceException.
	 */
	@Override
	public String getSchemaVersion() throws PeristenceException {
		try {
			logMethodParameters("getSchemaVersion");
			return super.getJdbcTemplate().queryForObject(schemaVersionQ, String.class);
		}
		catch(EmptyResultDataAccessException e){
			return null;
		}
		catch(DataAccessException e){
			throw new PeristenceException(e);
		}

	}

	/**
	 * Maps a panels row to a Panel.
	 */
	private static final class PanelMapper implements RowMapper<Panel>{

		/**
		 * Builds the standard and daylight transition dates from six numeric columns each, where
		 * getLong returns 0 for SQL NULL. panel_status must hold the exact name of a PanelStatus
		 * constant, or Enum.valueOf throws IllegalArgumentException.
		 */
		@Override
		public Panel mapRow(ResultSet rs, int rowNum) throws SQLException {

			DaylightSavingsDate standardDate = new DaylightSavingsDate(rs.getLong("standard_Date_year"),rs.getLong("standard_Date_month"),rs.getLong("standard_Date_day"),
					rs.getLong("standard_Date_hour"),rs.getLong("standard_Date_minute"),rs.getLong("standard_Date_second"));
			DaylightSavingsDate daylightDate = new DaylightSavingsDate(rs.getLong("daylight_Date_year"),rs.getLong("daylight_Date_month"),rs.getLong("daylight_Date_day"),
					rs.getLong("daylight_Date_hour"),rs.getLong("daylight_Date_minute"),rs.getLong("daylight_Date_second"));

			PanelTZInfo panelTZInfo = new PanelTZInfo(rs.getLong("standard_Bias"), rs.getLong("daylight_Bias"), standardDate,
					daylightDate, rs.getLong("utc_offset"), rs.getInt("dst"));
			return new Panel(rs.getString("PANEL_ID"), rs.getInt("INITIALIZED_FLAG"),
					Enum.valueOf(PanelStatus.class, rs.getString("panel_status")), panelTZInfo, rs.getString("comm_user_issue_code"));
		}

	}


	/**
	 * Returns the ENABLED panel with the smallest panel_id, or null when no panel is enabled.
	 */
	@Override
	public Panel getAnyOnlinePanel() throws PeristenceException {
		try {
			logMethodParameters("getAnyOnlinePanel");
			return super.getJdbcTemplate().queryForObject("select * from panels where panel_id = (select min(panel_id) from panels where panel_status=?)",
					new PanelMapper(), new Object[]{ PanelStatus.ENABLED.name() });
		}
		catch(EmptyResultDataAccessException e){
			return null;
		}
		catch(DataAccessException e){
			throw new PeristenceException(e);
		}
	}


	@Override
	public Panel getPanel(String panelId) throws PeristenceException {
		try {
			logMethodParameters("getPanel", panelId);
			return super.getJdbcTemplate().queryForObject("select * from panels where panel_id=?",
					new PanelMapper(), new Object[]{ panelId });
		}
		catch(EmptyResultDataAccessException e){
			return null;
		}
		catch(DataAccessException e){
			throw new PeristenceException(e);
		}
	}



	/**
	 * Initialized panels are those with initialized_flag 1. TransactionTimedOutException derives
	 * from Spring's TransactionException rather than DataAccessException, so it needs its own
	 * catch to be wrapped as well.
	 */
	@Override
	public List<Panel> getInitializedPanels() throws PeristenceException {
		try {
			logMethodParameters("getInitializedPanels");
			return super.getJdbcTemplate().query("select * from panels where initialized_flag=?",
					new PanelMapper(),
					new Object[]{1});
		}
		catch(DataAccessException e){
			throw new PeristenceException("getInitializedPanels() DataAccessException ", e) ;
		} catch (TransactionTimedOutException toe) {
			throw new PeristenceException("getInitializedPanels() TransactionTimedOutException ", toe) ;
		}
	}


	/**
	 * Uninitialized panels are those with initialized_flag 0; a flag value other than 0 or 1 puts
	 * a panel in neither this list nor getInitializedPanels.
	 */
	@Override
	public List<Panel> getUnInitializedPanels() throws PeristenceException {
		try {
			logMethodParameters("getUnInitializedPanels");
			return super.getJdbcTemplate().query("select * from panels where initialized_flag=?",
					new PanelMapper(),
					new Object[]{0});
		}
		catch(DataAccessException e){
			throw new PeristenceException(e) ;
		}

	}


	/**
	 * Sorted by panel_id so callers see panels in a stable order.
	 */
	@Override
	public List<Panel> getAllPanels() throws PeristenceException {
		try {
			logMethodParameters("getAllPanels");
			return super.getJdbcTemplate().query("select * from panels order by panel_id", new PanelMapper() );
		}
		catch(DataAccessException e){
			throw new PeristenceException(e) ;
		}
	}


	/**
	 * Gets the card format ids assigned to a reader.
	 */

	private  List<String> getReaderCardFormatIds(int readerId) throws PeristenceException {

		try {
			return super.getJdbcTemplate().query("select card_format_id from reader_card_formats where reader_id = ?",
					new RowMapper<String>() {
						@Override
						public String mapRow(ResultSet rs, int rowNum)
								throws SQLException {
							return new String(rs.getString("card_format_id"));
						}
					},
					new Object[]{ readerId });
		}
		catch(DataAccessException e){
			throw new PeristenceException(e) ;
		}

	}

	/**
	 * Maps a readers row to a Reader.
	 */
	private static final class ReaderMapper implements RowMapper<Reader>{


		/**
		 * Flags are true only when the stored integer is exactly 1, and getInt turns NULL numbers
		 * into 0. access_mode must name an AccessMode constant. Card format ids are filled in
		 * separately by the reader lookup methods.
		 */
		@Override
		public Reader mapRow(ResultSet rs, int rowNum) throws SQLException {
			Reader row = new Reader();

			row.setId(rs.getInt("id"));
			row.setPanelId(rs.getString("panel_id"));
			row.setReaderNumber(rs.getString("reader_number"));
			row.setReaderName(rs.getString("reader_name"));
			row.setAccessMode(Enum.valueOf(AccessMode.class, rs.getString("access_mode")));
			row.setAccessPointModeId(rs.getString("access_point_mode_id"));
			row.setAccessPointSerialNumber(rs.getString("access_point_serial_number"));
			row.setAccessPointId(rs.getString("access_point_id"));
			row.setStrikeTimeSeconds(rs.getInt("strike_time_seconds"));
			row.setExtendedStrikeTimeSeconds(rs.getInt("extended_strike_time_seconds"));
			row.setSupportsUnlock(rs.getInt("supports_unlock_flag") == 1);
			row.setSupportsCardOrPin(rs.getInt("supports_card_or_pin_flag") == 1);
			return row;
		}

	}

	/**
	 * Maps a card format row to a CardFormat, with its Wiegand or magnetic details.
	 */
	private static final class CardFormatMapper implements RowMapper<CardFormat>{

		/**
		 * Only the sub-object matching card_format_type is built: a Wiegand row gets
		 * wiegandCardFormat, a magnetic row gets magneticCardFormat, and the other one is not set
		 * here. The type column must name a CardFormatType constant.
		 */
		@Override
		public CardFormat mapRow(ResultSet rs, int rowNum) throws SQLException {
			CardFormat row = new CardFormat();

			row.setCardFormatId(rs.getString("card_format_id"));
			row.setFacilityCode(rs.getString("facility_code"));
			row.setCardNumberOffset(rs.getString("card_number_offset"));

			row.setCardFormatType(Enum.valueOf(CardFormatType.class,rs.getString("card_format_type")));
			if(row.getCardFormatType().equals(CardFormatType.WIEGAND_CARD_FORMAT)){
				WiegandCardFormat wiegandCardFormat = new WiegandCardFormat();
				wiegandCardFormat.setNumBitsOnCard(rs.getInt("wiegand_numBitsOnCard"));
				wiegandCardFormat.setBitsForEven(rs.getInt("wiegand_bitsForEven"));
				wiegandCardFormat.setBitsForOdd(rs.getInt("wiegand_bitsForOdd"));
				wiegandCardFormat.setBitsFacCode(rs.getInt("wiegand_bitsFacCode"));
				wiegandCardFormat.setIndexToFirstFac(rs.getInt("wiegand_indexToFirstFac"));
				wiegandCardFormat.setBitsCardNum(rs.getInt("wiegand_bitsCardNum"));
				wiegandCardFormat.setIndexToFirstCard(rs.getInt("wiegand_indexToFirstCard"));
				wiegandCardFormat.setIndexToFirstIssue(rs.getInt("wiegand_indexToFirstIssue"));
				wiegandCardFormat.setBitsIssueCode(rs.getInt("wiegand_bitsIssueCode"));
				wiegandCardFormat.setIndexToFirstExtId(rs.getInt("wiegand_indextofirstextid"));
				wiegandCardFormat.setBitsExtendedId(rs.getInt("wiegand_bitsextid"));
				wiegandCardFormat.setParityStep(rs.getInt("wiegand_parityStep"));
				row.setWiegandCardFormat(wiegandCardFormat);
			}
			if(row.getCardFormatType().equals(CardFormatType.MAG_CARD_FORMAT)){
				MagneticCardFormat magneticCardFormat = new MagneticCardFormat();
				magneticCardFormat.setRefIndex1(rs.getInt("magnetic_refIndex1"));
				magneticCardFormat.setRefIndex2(rs.getInt("magnetic_refIndex2"));
				magneticCardFormat.setDistToIndex1(rs.getInt("magnetic_distToIndex1"));
				magneticCardFormat.setDistToIndex2(rs.getInt("magnetic_distToIndex2"));
				magneticCardFormat.setDistToEnd(rs.getInt("magnetic_distToEnd"));
				magneticCardFormat.setFacFromStart(rs.getInt("magnetic_facFromStart"));
				magneticCardFormat.setCardFromStart(rs.getInt("magnetic_cardFromStart"));
				magneticCardFormat.setIssueFromStart(rs.getInt("magnetic_issueFromStart"));
				magneticCardFormat.setFacOffset(rs.getInt("magnetic_facOffset"));
				magneticCardFormat.setCardOffset(rs.getInt("magnetic_cardOffset"));
				magneticCardFormat.setIssueOffset(rs.getInt("magnetic_issueOffset"));
				magneticCardFormat.setFacDigits(rs.getInt("magnetic_facDigits"));
				magneticCardFormat.setCardDigits(rs.getInt("magnetic_cardDigits"));
				magneticCardFormat.setIssueDigits(rs.getInt("magnetic_issueDigits"));
				magneticCardFormat.setSpare1(rs.getInt("magnetic_spare1"));
				row.setMagneticCardFormat(magneticCardFormat);
			}
			return row;

		}

	}



	@Override
	public List<CardFormat> getReaderCardFormats(int readerId)
			throws PeristenceException {

		try {
			logMethodParameters("getReaderCardFormats", readerId);
			return  super.getJdbcTemplate().query(getReaderCardFormatQ,
					new CardFormatMapper(),
					new Object[]{ readerId });

		}
		catch(DataAccessException e){
			throw new PeristenceException(e) ;
		}

	}

	@Override
	public List<Reader> getReadersList(String panelId)
			throws PeristenceException {

		try {
			logMethodParameters("getReadersList", panelId);
			return  super.getJdbcTemplate().query("select * from readers where panel_id=?",
					new ReaderMapper(),
					new Object[]{ panelId });
		}
		catch(DataAccessException e){
			throw new PeristenceException(e) ;
		}
	}

	/**
	 * Readers of the panel that have a reader_card_formats link to the card format; bound as panel
	 * id, then card format id.
	 */
	@Override
	public List<Reader> getReadersWithCardFormat(String panelId,
			String cardFormatId) throws PeristenceException {
		try {
			logMethodParameters("getReadersWithCardFormat", panelId, cardFormatId);
			return super.getJdbcTemplate().query("select * from readers where panel_id=? and id in (select reader_id from reader_card_formats where card_format_id=?)",
					new ReaderMapper(), new Object[]{ panelId, cardFormatId });
		}
		catch(DataAccessException e){
			throw new PeristenceException(e) ;
		}
	}

	/**
	 * Writes the list of holidays supplied for the panel.
	 */
	@Override
	public synchronized void persistHolidays(String panelId, List<Holiday> holidays) throws PeristenceException{
		// The method is synchronized on this DAO instance. For each holiday the panel_holidays row
		// is inserted first, because its generated id becomes the holiday_id of the exception rows
		// written after it. Holidays already stored for the panel are not removed here.
		try {
			logMethodParameters("persistHolidays", panelId, holidays.size());
			for(Holiday holiday : holidays){

				MapSqlParameterSource args2 = new MapSqlParameterSource();
				args2.addValue("panel_id", panelId);
				args2.addValue("day", holiday.getDay());
				args2.addValue("month", holiday.getMonth());
				args2.addValue("year", holiday.getYear());
				args2.addValue("noofdays",  holiday.getNumberOfDays());
				args2.addValue("holidaytypes", holiday.getHolidayTypes());
				args2.addValue("dayexceptiongroupid", holiday.getDayExceptionGroupId());
				GeneratedKeyHolder keyHolder = new GeneratedKeyHolder();

				super.getNamedParameterJdbcTemplate().update(
						"insert into panel_holidays(panel_id, day,month,year,number_of_days, "
								+ "holiday_types,day_exception_group_id) values "
								+ "(:panel_id,:day,:month,:year,:noofdays,:holidaytypes,:dayexceptiongroupid)",
								args2, keyHolder);

				// The key map is read by column name, which works whether the driver returns only
				// the key or the whole inserted row.
				int holidayId = Integer.valueOf(String.valueOf(keyHolder.getKeyList().get(0).get("id")));

				List<String> exceptionIdList = holiday.getDayExceptionIdList();

				int rowCount = 0;
				for(String exceptionId : exceptionIdList){
					// Pre-increment numbers the exception rows from 1 in list order, e.g. [A, B,
					// C] becomes (1, A), (2, B), (3, C), which getHolidayDayExceptionIdList
					// restores by ordering on day_number.
					++rowCount;
					super.getJdbcTemplate().update("insert into panel_holiday_day_exceptions(holiday_id,day_number,day_exception_id) values (?,?,?)"
							,  new Object[] {holidayId, rowCount, exceptionId});
				}

			}


		} catch(DataAccessException e){
			throw new PeristenceException(e) ;
		}

	}


	/**
	 * Gets the day exception ids of a holiday, ordered by day number.
	 */

	private  List<String> getHolidayDayExceptionIdList(int holidayId) throws PeristenceException {

		// Ordering by day_number returns the ids in the order persistHolidays wrote them.
		try {
			return super.getJdbcTemplate().query("select * from panel_holiday_day_exceptions where holiday_id = ? order by day_number",
					new RowMapper<String>() {
				@Override
				public String mapRow(ResultSet rs, int rowNum)
						throws SQLException {
					return new String(rs.getString("day_exception_id"));
				}
			},
			new Object[]{ holidayId });
		}
		catch(DataAccessException e){
			throw new PeristenceException(e) ;
		}

	}

	/**
	 * Maps a panel_holidays row to a Holiday.
	 */
	private static final class HolidayMapper implements RowMapper<Holiday>{

		@Override
		public Holiday mapRow(ResultSet rs, int rowNum) throws SQLException {

			// The day exception id list is left unset; getPanelHoliday and getPanelHolidaysList
			// fill it with a second query per holiday.
			Holiday row = new Holiday();

			row.setId(rs.getInt("id"));
			row.setDay(rs.getInt("day"));
			row.setMonth(rs.getInt("month"));
			row.setYear(rs.getInt("year"));
			row.setNumberOfDays(rs.getInt("number_of_days"));

			row.setHolidayTypes(rs.getString("holiday_types"));
			row.setDayExceptionGroupId(rs.getString("day_exception_group_id"));


			return row;
		}
	}


	/**
	 * Uses the holiday date in the supplied holiday object to get a holiday object
	 * stored in the database.
	 */
	@Override
	public Holiday getPanelHoliday(String panelId,	Holiday holiday) throws PeristenceException {
		Holiday dbHoliday = null;
		// Matches on year, month and day only; the supplied holiday's other fields are ignored. No
		// match leaves dbHoliday null, while two holidays on the same date raise
		// IncorrectResultSizeDataAccessException, which is wrapped.
		try {
			logMethodParameters("getPanelHoliday", panelId, holiday);
			dbHoliday = super.getJdbcTemplate().queryForObject("select * from panel_holidays where panel_id=? and year=? and month=? and day=?",
					new HolidayMapper(), new Object[]{ panelId, holiday.getYear(), holiday.getMonth(),holiday.getDay() });
			if(dbHoliday != null){
				List<String> dayExceptionIdList = this.getHolidayDayExceptionIdList(dbHoliday.getId());
				dbHoliday.setDayExceptionIdList(dayExceptionIdList);
			}
		}
		catch(EmptyResultDataAccessException e){
			// ignore
		}
		catch(DataAccessException e){
			throw new PeristenceException(e) ;
		}

		return dbHoliday;
	}


	@Override
	public List<Holiday> getPanelHolidaysList(String panelId)
			throws PeristenceException {

		try {
			logMethodParameters("getPanelHolidaysList", panelId);
			String sql = "select * from panel_holidays where panel_id = ?";
			List<Holiday> holidayList = super.getJdbcTemplate().query("select * from panel_holidays where panel_id = ?",
					new HolidayMapper(),
					new Object[]{ panelId });

			// One extra query per holiday fills its exception ids, so a panel with 20 holidays
			// costs 21 queries.
			for(Holiday holiday : holidayList){
				List<String> dayExceptionIdList = this.getHolidayDayExceptionIdList(holiday.getId());
				holiday.setDayExceptionIdList(dayExceptionIdList);
			}


			return holidayList;
		}
		catch(DataAccessException e){
			throw new PeristenceException(e) ;
		}

	}


	@Override
	public int deletePanelHolidays(String panelId) throws PeristenceException {

		try {
			logMethodParameters("deletePanelHolidays", panelId);
			// Removes the panel_holidays rows only and returns how many were deleted; rows in
			// panel_holiday_day_exceptions are not part of this statement.
			return super.getJdbcTemplate().update("delete from panel_holidays where panel_id = ?",
					new Object[]{ panelId });
		}
		catch(DataAccessException e){
			throw new PeristenceException(e) ;
		}

	}


	/**
	 * Deletes the intervals of one timezone number on the panel; persistPanelTimezone calls it
	 * before rewriting intervals and deletePanelTimezone before removing the timezone.
	 */
	private int deleteTimezoneIntervals(String panelId, String tzNum) throws PeristenceException {
		try {
			return super.getJdbcTemplate().update("delete from timezone_intervals where panel_id = ? and timezone_number=?",
					new Object[]{ panelId, tzNum});
		}
		catch(DataAccessException e){
			throw new PeristenceException(e) ;
		}
	}


	@Override
	public synchronized void persistPanelTimezone(String panelId,
			Timezone timezone) throws PeristenceException {

		// Acts as an upsert: the insert is tried first, and a DuplicateKeyException means the
		// panel and timezone number row exists, so it is updated instead. Other failures, and a
		// failing update, are wrapped in PeristenceException.
		try {
			logMethodParameters("persistPanelTimezone", panelId, timezone);
			super.getJdbcTemplate().update("insert into panel_timezones(panel_id,   timezone_number, schedule_id, is_double_swipe)"
					+ " VALUES(?,?,?,? )",
					new Object[]{ panelId, timezone.getTzNum(), timezone.getScheduleId(), booleanToInteger(timezone.isDoubleSwipe())});
		}
		catch(DuplicateKeyException e){
			try {
				// row exists, update it
				super.getJdbcTemplate().update("update panel_timezones set schedule_id=?, is_double_swipe=?  where panel_id=? and timezone_number=?",
						new Object[]{ timezone.getScheduleId(), booleanToInteger(timezone.isDoubleSwipe()), panelId, timezone.getTzNum() });
			}
			catch(DataAccessException ex){
				throw new PeristenceException(ex) ;
			}

		}
		catch(DataAccessException e){
			throw new PeristenceException(e) ;
		}

		// delete existing intervals
		deleteTimezoneIntervals(panelId, timezone.getTzNum());

		// Intervals are replaced, not merged: all stored intervals of the timezone were deleted
		// just before, so an empty list leaves none. Example: two stored intervals and three
		// supplied ones end with exactly the three supplied.
		if(!timezone.getIntervals().isEmpty()){
			try {
				for(Interval interval : timezone.getIntervals()){


					MapSqlParameterSource args2 = new MapSqlParameterSource();
					args2.addValue("panel_id", panelId);
					args2.addValue("timezone_number", timezone.getTzNum());

					args2.addValue("start_hour", interval.getStartHour());
					args2.addValue("start_minute", interval.getStartMinute());
					args2.addValue("end_hour", interval.getEndHour());
					args2.addValue("end_minute",  interval.getEndMinute());
					// A null or empty bitmap is stored as "0".
					args2.addValue("holiday_types_bitmap", StringUtils.defaultIfEmpty(interval.getHolidayTypesBitmap(), "0"));
					args2.addValue("day_period_id", interval.getDayPeriodId());
					GeneratedKeyHolder keyHolder = new GeneratedKeyHolder();
					// The key holder is needed because each interval's generated id is the
					// interval_id of its day-of-week rows.
					super.getNamedParameterJdbcTemplate().update(persistPanelTimezoneQ3, args2, keyHolder);

					// Days are stored by enum name, which getTimezoneIntervals turns back into
					// WeekDay values with Enum.valueOf.
					for(WeekDay dayOfWeek : interval.getDaysOfWeek()){
						super.getJdbcTemplate().update("insert into interval_days_of_week( interval_id, day_of_week ) values (?,?)",
								new Object[]{ keyHolder.getKeys().get("id"), dayOfWeek.name()});
					}

				}

			}
			catch(DataAccessException e){
				throw new PeristenceException(e) ;
			}
		}

	}

	/**
	 * Stores booleans as 1 or 0; the mappers that read these columns treat only 1 as true.
	 */
	private int booleanToInteger(boolean value) {
     return value ? 1 : 0;
}

// Reads and writes timezones, card formats, readers and badges through JDBC.
	private static final class IntervalMapper implements RowMapper<Interval>{

		/**
		 * Days of week are not loaded by this mapper; getTimezoneIntervals adds them with one
		 * query per interval, while getAllTimezoneIntervals returns intervals without them.
		 */
		@Override
		public Interval mapRow(ResultSet rs, int rowNum) throws SQLException {
			Interval row = new Interval();
			row.setId(rs.getInt("id"));
            row.setStartHour(rs.getInt("start_hour"));
            row.setStartMinute(rs.getInt("start_minute"));
            row.setEndHour(rs.getInt("end_hour"));
            row.setEndMinute(rs.getInt("end_minute"));
            row.setHolidayTypesBitmap(rs.getString("holiday_types_bitmap"));
            row.setTzNum(rs.getString("timezone_number"));
            row.setDayPeriodId(rs.getString("day_period_id"));
			return row;
		}
	}

	@Override
	public List<Interval> getAllTimezoneIntervals(String panelId) throws PeristenceException {
		try {
			logMethodParameters("getAllTimezoneIntervals", panelId);

			return super.getJdbcTemplate().query("select * from timezone_intervals where panel_id = ?",
					new IntervalMapper(), panelId);
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	/**
	 * Has no try block: a DataAccessException reaches the caller, and both callers run it inside
	 * their own catch that wraps it. One extra query per interval reads its days of week.
	 */
	private List<Interval> getTimezoneIntervals(String panelId, String tzNum) {

		List<Interval> intervalList = super.getJdbcTemplate().query(
						"select * from timezone_intervals where panel_id = ? and timezone_number = ?",
						new IntervalMapper(), panelId, tzNum);

		if (!intervalList.isEmpty()) {

			for (Interval interval : intervalList) {

				List<WeekDay> daysOfWeek = super
						.getJdbcTemplate()
						.query(
								"select day_of_week from interval_days_of_week where interval_id = ?",
								new RowMapper<WeekDay>() {

									@Override
									public WeekDay mapRow(ResultSet rs, int rowNum) throws SQLException {

										return Enum.valueOf(WeekDay.class, rs.getString("day_of_week"));
									}
								}, interval.getId());
				interval.setDaysOfWeek(daysOfWeek);

			}
		}

		return intervalList;
	}

	/**
	 * Returns one schedule id per panel_timezones row of the panel, in database order, without
	 * removing duplicates.
	 */
	@Override
	public List<String> getPanelSchedules(String panelId) throws PeristenceException {

		try {
			logMethodParameters("getPanelSchedules", panelId);

			List<String> panelTzs = super.getJdbcTemplate().query(
					"select schedule_id from panel_timezones where panel_id = ?",
					new RowMapper<String>() {

						@Override
						public String mapRow(ResultSet rs, int rowNum) throws SQLException {
							return new String(rs.getString("schedule_id"));
						}
					}, panelId);

			return panelTzs;

		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public Timezone getPanelTimezone(String panelId, String tzNum) throws PeristenceException {

		Timezone timezone = null;

		try {
			logMethodParameters("getPanelTimezone", panelId, tzNum);

			// queryForObject throws EmptyResultDataAccessException when the timezone is missing,
			// which the catch below turns into a null result.
			timezone = super.getJdbcTemplate().queryForObject(
				"select timezone_number, schedule_id, is_double_swipe from panel_timezones where panel_id=? and timezone_number=?",
				new RowMapper<Timezone>() {

					@Override
					public Timezone mapRow(ResultSet rs, int rowNum) throws SQLException {
						Timezone row = new Timezone();
						row.setTzNum(rs.getString("timezone_number"));
						row.setScheduleId(rs.getString("schedule_id"));

						// If the value of the "is_double_swipe" flag in the table
						// is "1", set the timezone's double swipe field to true.
						Integer doubleSwipeFlag = rs.getInt("is_double_swipe");
						row.setDoubleSwipe(doubleSwipeFlag != null &&
								doubleSwipeFlag.intValue() == 1);

						return row;
					}
				}, panelId, tzNum);

			if (timezone != null) {

				// Intervals are loaded only once the timezone row has been found.
				List<Interval> timezoneIntervals = getTimezoneIntervals(panelId, tzNum);
				timezone.setIntervals(timezoneIntervals);

			}
		} catch (EmptyResultDataAccessException e) {
			// no such timezone, null is returned
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}

		return timezone;
	}

	@Override
	public int deletePanelTimezone(String panelId, String tzNum) throws PeristenceException {

		// Deletes in this order: intervals, timezone controls, reader timezones on the panel's
		// readers, then the panel_timezones row. The first two run through helpers outside the try
		// and throw PeristenceException themselves.
		logMethodParameters("deletePanelTimezone", panelId, tzNum);

		// delete intervals
		deleteTimezoneIntervals(panelId, tzNum);

		// delete panel_timezone_controls
		deleteTimezoneControls(panelId, tzNum);

		try {
			int rowsAffected = super.getJdbcTemplate().update(
					"delete from reader_timezones where timezone_number = ? and reader_id in (select id from readers where panel_id = ?)",
					tzNum, panelId);

			rowsAffected += super.getJdbcTemplate().update(
					"delete from panel_timezones where panel_id = ? and timezone_number=?",
					panelId, tzNum);

			// The count covers only the reader timezone and panel timezone deletes: 3 reader
			// timezones plus 1 panel timezone return 4, however many intervals or controls were
			// removed.
			return rowsAffected;

		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public void persistCardFormat(String panelId, CardFormat cardFormat) throws PeristenceException {

		logMethodParameters("persistCardFormat", panelId, cardFormat);

		// Both the Wiegand and the magnetic sub-objects are read unconditionally, so both must be
		// set on the CardFormat before calling.
		WiegandCardFormat wiegandCardFormat = cardFormat.getWiegandCardFormat();
		MagneticCardFormat magneticCardFormat = cardFormat.getMagneticCardFormat();

		MapSqlParameterSource args = new MapSqlParameterSource();
		args.addValue("panel_id", panelId);
		args.addValue("card_format_id", cardFormat.getCardFormatId());
		args.addValue("facility_Code", cardFormat.getFacilityCode());
		args.addValue("card_number_offset", cardFormat.getCardNumberOffset());
		// Stored by enum name and read back by CardFormatMapper with Enum.valueOf.
		args.addValue("card_format_type", cardFormat.getCardFormatType().name());
		args.addValue("wiegand_numBitsOnCard", wiegandCardFormat.getNumBitsOnCard());
		args.addValue("wiegand_bitsForEven", wiegandCardFormat.getBitsForEven());
		args.addValue("wiegand_bitsForOdd", wiegandCardFormat.getBitsForOdd());
		args.addValue("wiegand_bitsFacCode", wiegandCardFormat.getBitsFacCode());
		args.addValue("wiegand_indexToFirstFac", wiegandCardFormat.getIndexToFirstFac());
		args.addValue("wiegand_bitsCardNum", wiegandCardFormat.getBitsCardNum());
		args.addValue("wiegand_indexToFirstCard", wiegandCardFormat.getIndexToFirstCard());
		args.addValue("wiegand_indexToFirstIssue", wiegandCardFormat.getIndexToFirstIssue());
		args.addValue("wiegand_bitsIssueCode", wiegandCardFormat.getBitsIssueCode());
		args.addValue("wiegand_indextofirstExtid", wiegandCardFormat.getIndexToFirstExtId());
		args.addValue("wiegand_bitsExtid", wiegandCardFormat.getBitsExtendedId());
		args.addValue("wiegand_parityStep", wiegandCardFormat.getParityStep());
		args.addValue("magnetic_refIndex1", magneticCardFormat.getRefIndex1());
		args.addValue("magnetic_refIndex2", magneticCardFormat.getRefIndex2());
		args.addValue("magnetic_distToIndex1", magneticCardFormat.getDistToIndex1());
		args.addValue("magnetic_distToIndex2", magneticCardFormat.getDistToIndex2());
		args.addValue("magnetic_distToEnd", magneticCardFormat.getDistToEnd());
		args.addValue("magnetic_facFromStart", magneticCardFormat.getFacFromStart());
		args.addValue("magnetic_cardFromStart", magneticCardFormat.getCardFromStart());
		args.addValue("magnetic_issueFromStart", magneticCardFormat.getIssueFromStart());
		args.addValue("magnetic_facOffset", magneticCardFormat.getFacOffset());
		args.addValue("magnetic_cardOffset", magneticCardFormat.getCardOffset());
		args.addValue("magnetic_issueOffset", magneticCardFormat.getIssueOffset());
		args.addValue("magnetic_facDigits", magneticCardFormat.getFacDigits());
		args.addValue("magnetic_cardDigits", magneticCardFormat.getCardDigits());
		args.addValue("magnetic_issueDigits", magneticCardFormat.getIssueDigits());
		args.addValue("magnetic_spare1", magneticCardFormat.getSpare1());

		// This lookup decides between insert and update; it runs outside the try, but
		// getCardFormat already wraps its own failures.
		CardFormat testCardFormat = getCardFormat(panelId, cardFormat.getCardFormatId());

		try {

			if (testCardFormat == null)
				super.getNamedParameterJdbcTemplate().update(persistCardFormatQ, args);

			else
				super.getNamedParameterJdbcTemplate().update(persistCardFormatQ2, args);

		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}

	}

	@Override
	public CardFormat getCardFormat(String panelId, String cardFormatId) throws PeristenceException {

		try {
			logMethodParameters("getCardFormat", panelId, cardFormatId);

			// No row gives null; more than one row for the panel and id raises
			// IncorrectResultSizeDataAccessException, which is wrapped.
			CardFormat cardFormat = super.getJdbcTemplate().queryForObject(
					"select * from card_formats where panel_id=? and card_format_id=?",
					new CardFormatMapper(), panelId, cardFormatId);

			return cardFormat;

		} catch (EmptyResultDataAccessException e) {
			return null;

		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}

	}

	@Override
	public List<CardFormat> getPanelCardFormatsList(String panelId, int credentialLength) throws PeristenceException {

		try {
			logMethodParameters("getPanelCardFormatsList", panelId, credentialLength);

			// A non-zero length returns at most one format through limit 1: the non-magnetic one
			// with the fewest bits that is still at least the length, ties broken by most
			// extended-id bits. Example: 26, 34 and 37-bit formats with length 30 give only the
			// 34-bit one. Zero returns every format of the panel.
			if(credentialLength != 0){
				List<CardFormat> cardFormats = super
						.getJdbcTemplate()
						.query("select * from card_formats where panel_id=? and card_format_type != ? and wiegand_numbitsoncard >= ? order by wiegand_numbitsoncard asc, wiegand_bitsextid desc limit 1",
								new CardFormatMapper(), panelId, "MAG_CARD_FORMAT", credentialLength);

				return cardFormats;
			}
			else{

				// User wants to access all card formats defined for the panel.
				List<CardFormat> cardFormats = super
						.getJdbcTemplate()
						.query("select * from card_formats where panel_id=? order by wiegand_bitsextid  asc ",
								new CardFormatMapper(), panelId);

				return cardFormats;
			}
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	private int refreshReaderCardFormats(Reader reader) {
		// Replaces the reader's card format links with reader.getCardFormatIds() and returns
		// deleted plus inserted rows, e.g. two old links and three new ids give 5. There is no
		// catch, so failures reach persistReader's handler.
		int rowsAffected = 0;
		// delete existing connection from the reader_card_formats table
		rowsAffected = super
				.getJdbcTemplate()
				.update("delete from reader_card_formats where reader_id=?",
						reader.getId());

		if (reader.getCardFormatIds().size() == 0) {
			// no card format entries needed
			return rowsAffected;
		}
		// enter reader's card formats in the reader_card_formats table
		for (String cardFormatId : reader.getCardFormatIds()) {
			rowsAffected += super
					.getJdbcTemplate()
					.update("insert into reader_card_formats(reader_id,  card_format_id) VALUES(?, ?)",
							reader.getId(), cardFormatId);
		}
		return rowsAffected;
	}

	@Override
	public synchronized void persistReader(Reader reader) throws PeristenceException {

		logMethodParameters("persistReader", reader);

		// An id of 0 marks a reader not yet stored: it is inserted and the generated id is written
		// back onto the reader; any other id updates that row. refreshReaderCardFormats runs
		// afterwards because it needs the reader's id, which for a new reader exists only after
		// the insert.
		int readerId = reader.getId();

		try {

			if (readerId == 0) {

				MapSqlParameterSource args = new MapSqlParameterSource();
				args.addValue("panel_id", reader.getPanelId());
				args.addValue("reader_number", reader.getReaderNumber());
				args.addValue("reader_name", reader.getReaderName());
				args.addValue("access_mode", reader.getAccessMode().name());
				args.addValue("access_point_mode_id", reader.getAccessPointModeId());
				args.addValue("access_point_serial_number", reader.getAccessPointSerialNumber());
				args.addValue("access_point_id", reader.getAccessPointId());
				args.addValue("strike_time_seconds", reader.getStrikeTimeSeconds());
				args.addValue("extended_strike_time_seconds", reader.getExtendedStrikeTimeSeconds());
				args.addValue("supports_unlock_flag", reader.supportsUnlock() ? 1 : 0);
		    	args.addValue("supports_card_or_pin_flag", reader.supportsCardOrPin() ? 1 : 0);

				GeneratedKeyHolder generatedKeyHolder = new GeneratedKeyHolder();

				super.getNamedParameterJdbcTemplate().update(persistReaderQ, args, generatedKeyHolder);

				reader.setId(Integer.valueOf(String.valueOf(generatedKeyHolder.getKeyList().get(0).get("id"))));

			} else {

				// Argument order follows the SET list of persistReaderQ2, with the reader id last
				// for the WHERE clause.
				super.getJdbcTemplate().update(persistReaderQ2, reader.getAccessMode().name(), reader.getReaderName(), reader.getAccessPointModeId(),
						reader.getAccessPointSerialNumber(), reader.getAccessPointId(),reader.getStrikeTimeSeconds(), reader.getExtendedStrikeTimeSeconds(),
						reader.supportsUnlock() ? 1 : 0, reader.supportsCardOrPin()? 1 : 0, readerId);

			}

			refreshReaderCardFormats(reader);

		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public int deleteReader(Reader reader) throws PeristenceException {

		try {
			logMethodParameters("deleteReader", reader);

			// Deletes by the reader's database id; returns 0 when no row has it.
			int rowsAffected = super.getJdbcTemplate().update("delete from readers where id=?", reader.getId());

			return rowsAffected;

		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public void batchInsertbadges (String panelId, List<Badge> badgeList) throws PeristenceException {
		// Runs persistBadge once per badge in list order; the first failure stops the loop, and
		// badges already written are not undone by this method.
		logMethodParameters("batchInsertbadges", panelId);
		for(Badge badge : badgeList) {
			persistBadge(panelId, badge);
		}
	}

	@Override
	public synchronized int persistBadge(String panelId, Badge badge) throws PeristenceException {
		int returnBadgeId;

		logMethodParameters("persistBadge", panelId, badge);

		// The badge is looked up by panel and card number: if found, its id is kept and its row
		// updated, otherwise a new row is inserted and its generated id used. card_extendedId is
		// only written on insert.
		Badge tempBadge = getBadge(panelId, badge.getCardNumber());

		// Activation dates before 1970 are replaced with AdapterUtils.getDefaultActivationDate(),
		// which also changes the caller's badge object. Example: a badge with activation year 1900
		// is stored with the default date.
		if(badge.getActivationDate() != null && AdapterUtils.getYearOfDate(badge.getActivationDate()) < 1970)
		{
			LOGGER.debug("Updating activation date for card number {} and activation date {} ", badge.getCardNumber(),
					badge.getActivationDate());
			badge.setActivationDate(AdapterUtils.getDefaultActivationDate());
		}

		try {
			if(tempBadge == null){
				MapSqlParameterSource args = new MapSqlParameterSource();
				args.addValue("panel_id", panelId);
				args.addValue("card_Number", badge.getCardNumber());
				args.addValue("card_extendedId", badge.getExtendedId());
				args.addValue("pin", badge.getPin());
				args.addValue("activation_Date", badge.getActivationDate());
				args.addValue("deactivation_Date", badge.getDeactivationDate());
				args.addValue("issue_Code", badge.getIssueCode());
				args.addValue("use_extended_strike", badge.getUseExtendedStrike());
				args.addValue("comm_user_flag", badge.isCommUserFlag() ? 1 : 0);
				args.addValue("dbo_user_flag", badge.isDboFlag() ? 1 : 0);
				args.addValue("use_count", badge.getUseCount());
				GeneratedKeyHolder generatedKeyHolder = new GeneratedKeyHolder();

				super.getNamedParameterJdbcTemplate().update(persistBadgeQ, args, generatedKeyHolder);
				returnBadgeId = Integer.valueOf(String.valueOf(generatedKeyHolder.getKeyList().get(0).get("id")));
			} else {
				returnBadgeId = tempBadge.getId();
				super.getJdbcTemplate().update("update badges set pin=?, activation_Date=?," +
						"deactivation_Date=?,use_extended_strike=?,issue_Code=?,comm_user_flag=?," +
						"dbo_user_flag=?, use_count=? where id=?",
						badge.getPin(), badge.getActivationDate(), badge.getDeactivationDate(),
						badge.getUseExtendedStrike(), badge.getIssueCode(), badge.isCommUserFlag() ? 1 : 0,
						badge.isDboFlag() ? 1 : 0, badge.getUseCount(), returnBadgeId);
			}

			// Access level links are only added here; this method removes none, so links already
			// stored for the badge stay as they are.
			for(String accessLevelId : badge.getAccessLevelIds()){
				super.getJdbcTemplate().update("insert into badge_access_levels(badge_id,access_level_id)" +
		                " values (?,?)",returnBadgeId,accessLevelId);
			}
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}

		LOGGER.debug("returned badgeId  : "+returnBadgeId +"for card Number : "+badge.getCardNumber()+" panel Id: "+ panelId);
		return returnBadgeId;
	}

	@Override
	public void persistBadgeUsers(int panelBadgesId, List<BadgeUser> badgeUsers) throws PeristenceException {
		logMethodParameters("persistBadgeUsers", panelBadgesId);

		// A DuplicateKeyException for one user is skipped and the loop continues; any other
		// failure stops it with a PeristenceException, leaving the users inserted so far in place.
		for(BadgeUser badgeUser : badgeUsers){
			try {
				super.getJdbcTemplate().update("insert into badge_users(badge_id,dsr_user_id,card_format_id)"+
										" values (?,?,?)", panelBadgesId, badgeUser.getDsrUserId(), badgeUser.getCardFormatId());

			} catch(DuplicateKeyException e) {
				// user already linked to the badge
			} catch (DataAccessException e) {
				throw new PeristenceException(e);
			}
		}
	}

	@Override
	public List<String> getBadgeAccessLevels(int badgeId) throws PeristenceException {
		try{
			logMethodParameters("getBadgeAccessLevels", badgeId);

			List<String> badgeALs = super.getJdbcTemplate().query("select access_level_id from badge_access_levels where badge_id=?",new RowMapper<String>() {

			 @Override
			 public String mapRow(ResultSet rs, int rowNum) throws SQLException {
				 return new String(rs.getString("access_level_id"));
			 }
		 }, badgeId);
			return badgeALs;

		} catch (DataAccessException e){
			throw new PeristenceException(e);
		}
	}

	private static final class BadgeMapper implements RowMapper<Badge> {

		@Override
		public Badge mapRow(ResultSet rs, int rowNum) throws SQLException {

			// getDate returns a java.sql.Date, and the flags are true only for a stored 1. Access
			// level ids are not set here; getAccessLevelBadges fills them per badge.
			Badge row = new Badge();
			row.setId(rs.getInt("ID"));
			row.setCardNumber(rs.getString("card_Number"));
			row.setExtendedId(rs.getString("card_extendedId"));
	        row.setPin(rs.getString("pin"));
			row.setActivationDate(rs.getDate("activation_Date"));
	        row.setDeactivationDate(rs.getDate("deactivation_Date"));
	        row.setIssueCode(rs.getString("issue_Code"));
	        row.setUseExtendedStrike(rs.getInt("use_extended_strike"));
	        row.setCommUserFlag(rs.getInt("comm_user_flag") == 1);
	        row.setDboFlag(rs.getInt("dbo_user_flag") == 1);
	        row.setUseCount(rs.getInt("use_count"));
			return row;

		}
	}

	@Override
	public List<Badge> getAccessLevelBadges(String panelId, String accessLevelId) throws PeristenceException {

		try {
			logMethodParameters("getAccessLevelBadges", panelId, accessLevelId);

			// Each returned badge gets its complete list of access levels, not only accessLevelId,
			// at one extra query per badge.
			List<Badge> badgeList = super.getJdbcTemplate().query(getBadgeAccessLevelsQQ, new BadgeMapper(),
					panelId, accessLevelId);

			for (Badge badge : badgeList) {
				badge.setAccessLevelIds(getBadgeAccessLevels(badge.getId()));
			}
			return badgeList;
		} catch (DataAccessException e) {
		throw new PeristenceException(e);
	}
	}


	@Override
	public List<String> getUserIdsNotOnReader(String panelId, int readerId,
			String cardFormatId) throws PeristenceException {
		try {
			logMethodParameters("getUserIdsNotOnReader", panelId, readerId,
					cardFormatId);
			// Arguments are bound in the placeholder order of getUserIdsNotOnReaderQ: panel id,
			// reader id to exclude, card format id.
			List<String> res = getJdbcTemplate().query(
					getUserIdsNotOnReaderQ, new RowMapper<String>() {
						@Override
						public String mapRow(ResultSet rs, int rowNum)
								throws SQLException {
							return new String(rs.getString("dsr_user_id"));
						}
					}, panelId, readerId, cardFormatId);
			return res;
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public List<String> getReaderBadgeDsrUserIds(Reader reader, Badge badge)
			throws PeristenceException {
		try {
			logMethodParameters("getReaderBadgeDsrUserIds", reader, badge);
			List<String> res = getJdbcTemplate().query(
					getReaderBadgeDsrUserIdsQ, new RowMapper<String>() {
						@Override
						public String mapRow(ResultSet rs, int rowNum)
								throws SQLException {
							return new String(rs.getString("dsr_user_id"));
						}
					}, reader.getId(), reader.getPanelId(), badge.getId());
			return res;
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public List<String> getUserIdsInAuthNotAccessLevel(String panelId,
			String authId, String accessLevelId) throws PeristenceException {
		try {
			logMethodParameters("getUserIdsInAuthNotAccessLevel", panelId,
					authId, accessLevelId);
			// Arguments are reordered to panel id, access level id, authorization id to match the
			// query's placeholders, which differ from this method's parameter order.
			List<String> res = getJdbcTemplate().query(
					getUserIdsInAuthNotAccessLevelQ,
					new RowMapper<String>() {
						@Override
						public String mapRow(ResultSet rs, int rowNum)
								throws SQLException {
							return new String(rs.getString("dsr_user_id"));
						}
					}, panelId, accessLevelId, authId);
			return res;
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public List<String> getAccessLevelUserIds(String panelId,
			String accessLevelId, Reader reader) throws PeristenceException {
		try {
			logMethodParameters("getAccessLevelUserIds", panelId, accessLevelId, reader);
			// Bound as panel id, reader id, access level id; only reader.getId() is read from the
			// reader.
			List<String> res = getJdbcTemplate().query(
					getAccessLevelUserIdsQ, new RowMapper<String>() {
						@Override
						public String mapRow(ResultSet rs, int rowNum)
								throws SQLException {
							return new String(rs.getString("dsr_user_id"));
						}
					}, panelId, reader.getId(), accessLevelId);
			return res;
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public List<Badge> getAllReaderBadges(Reader reader)
			throws PeristenceException {
		try {
			logMethodParameters("getAllReaderBadges", reader);
			// Badges come back without access level ids, and a badge reached through several
			// access levels or reader timezones appears more than once.
			return getJdbcTemplate().query(getAllReaderBadgesQ,
					new BadgeMapper(), reader.getId(), reader.getPanelId());
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public int deleteBadgeAccessLevels(String panelId, String accessLevelId)
			throws PeristenceException {
		try {
			logMethodParameters("deleteBadgeAccessLevels", panelId, accessLevelId);
			// Removes the access level from every badge of the panel; bound as access level id,
			// then panel id.
			return getJdbcTemplate()
					.update("delete from badge_access_levels where access_level_id=? and badge_id in (select id from badges where panel_Id=?)",
							accessLevelId, panelId);
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public int deleteBadge(String panelId, String cardNumber)
			throws PeristenceException {
		try {
			logMethodParameters("deleteBadge", panelId, cardNumber);
			// Deletes only the badges row for the card number; badge_users and badge_access_levels
			// rows are not part of this statement.
			return getJdbcTemplate().update(
					"delete from badges where panel_id=? and card_number=?",
					panelId, cardNumber);
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public List<String> getDsrUserIdList(String panelId, String cardNumber)
			throws PeristenceException {
		try {
			logMethodParameters("getDsrUserIdList", panelId, cardNumber);
			return getJdbcTemplate().query(getBadgeUsersQQ,
					new RowMapper<String>() {
						public String mapRow(ResultSet rs, int rowNum)
								throws SQLException {
							return new String(rs.getString("dsr_user_id"));
						}
					}, panelId, cardNumber);
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	private static final class BadgeUserMapper implements RowMapper<BadgeUser> {
		/**
		 * Reads only user id, card format id and comm flag; BadgeUserMapper2 also sets pin, card
		 * number and issue code for queries that select them.
		 */
		public BadgeUser mapRow(ResultSet rs, int rowNum) throws SQLException {
			BadgeUser row = new BadgeUser();
			row.setDsrUserId(rs.getString("dsr_user_id"));
			row.setCardFormatId(rs.getString("card_format_id"));
			row.setCommUserFlag(rs.getInt("comm_user_flag") == 1);
			return row;
		}
	}

	@Override
	public List<BadgeUser> getBadgeUsers(String panelId)
			throws PeristenceException {
		try {
			logMethodParameters("getBadgeUsers", panelId);
			return getJdbcTemplate().query(getBadgeUsersQ,
					new BadgeUserMapper(), panelId);
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public BadgeUser getBadgeUser(String panelId, String cardNumber,
			String cardFormatId) throws PeristenceException {
		try {
			logMethodParameters("getBadgeUser", panelId, cardNumber, cardFormatId);
			// At most one badge user may match panel, card number and card format; none gives null
			// and several give a wrapped IncorrectResultSizeDataAccessException.
			return getJdbcTemplate().queryForObject(getBadgeUserQ,
					new BadgeUserMapper(), panelId, cardNumber, cardFormatId);
		} catch (EmptyResultDataAccessException e) {
			return null;
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public String getCardNumberByDsrUserId(String panelId, String dsrUserId)
			throws PeristenceException {
		try {
			logMethodParameters("getCardNumberByDsrUserId", panelId, dsrUserId);
			// max() makes the query return one row in every case, so a user with no badge on the
			// panel yields a NULL value and this returns null without reaching the
			// EmptyResultDataAccessException catch. With several badges, the largest card number
			// is returned.
			return getJdbcTemplate()
					.queryForObject(
							"select max(b.card_number) as card_number from badges b,badge_users bu "
									+ "where b.id = bu.badge_id and "
									+ "b.panel_id=? and bu.dsr_user_id = ?",
							String.class, panelId, dsrUserId);
		} catch (EmptyResultDataAccessException e) {
			return null;
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public String getExtIdByCardNum(String badgeNum, String panelId)
			throws PeristenceException {
		try {
			logMethodParameters("getExtIdByCardNum", badgeNum, panelId);
			// The placeholders take card number first, then panel id, matching this method's own
			// parameter order.
			return getJdbcTemplate().queryForObject(getExtIdByCardNum,
					String.class, badgeNum, panelId);
		} catch (EmptyResultDataAccessException e) {
			return null;
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public String getCardNumberByDsrUserId(String dsrUserId)
			throws PeristenceException {
		try {
			logMethodParameters("getCardNumberByDsrUserId", dsrUserId);
			// Same as the panel-scoped overload but across all panels; a user with badges on two
			// panels gets the largest card number among them.
			return getJdbcTemplate()
					.queryForObject(
							"select max(b.card_number) as card_number from badges b,badge_users bu "
									+ "where b.id = bu.badge_id and "
									+ "bu.dsr_user_id = ?", String.class,
							dsrUserId);
		} catch (EmptyResultDataAccessException e) {
			return null;
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public List<String> getExtendedBadgeUserIdList(List<String> dsrUserIds)
			throws PeristenceException {
		try {
			List<String> extendedBadgeUserIds = new ArrayList<String>(
					dsrUserIds.size());
			logMethodParameters("getExtendedBadgeUserIdList", dsrUserIds);
			// Lists longer than IN_QUERY_CHUNK_SIZE are queried in slices; the params map is
			// reused, each put replacing the previous slice. Example: 1001 ids run as [0, 1000)
			// and [1000, 1001), with end clamped to the list size. Results are appended in slice
			// order.
			int listSize = dsrUserIds.size();
			/*
			 * Queries are run for chunks of at most IN_QUERY_CHUNK_SIZE
			 * elements.
			 */
			Map<String, Object> params = new HashMap<String, Object>(2, 1);
			if (listSize > IN_QUERY_CHUNK_SIZE) {
				for (int i = 0; i < listSize; i += IN_QUERY_CHUNK_SIZE) {
					int end = i + IN_QUERY_CHUNK_SIZE;
					if (end > listSize) {
						end = listSize;
					}
					params.put("ids", dsrUserIds.subList(i, end));
					extendedBadgeUserIds
							.addAll(getExtendedBadgeUsersId(params));
				}
			} else {
				params.put("ids", dsrUserIds);
				extendedBadgeUserIds.addAll(getExtendedBadgeUsersId(params));
			}
			return extendedBadgeUserIds;
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	/**
	 * No catch here: a DataAccessException propagates to getExtendedBadgeUserIdList, which wraps
	 * it.
	 */
	private List<String> getExtendedBadgeUsersId(Map<String, Object> params) {
		List<String> extendedUsers = super.getNamedParameterJdbcTemplate().query(
				getExtendedBadgeUserIdsQ, params, new RowMapper<String>() {
					public String mapRow(ResultSet rs, int rowNum)
							throws SQLException {
						return new String(rs.getString("dsr_user_id"));
					}
				});
		return extendedUsers;
	}

	@Override
	public Badge getBadge(String panelId, String cardNumber)
			throws PeristenceException {
		try {
			logMethodParameters("getBadge", panelId, cardNumber);
			// Returns the badge without access level ids; persistBadge uses this lookup to decide
			// between insert and update.
			return getJdbcTemplate().queryForObject(
					"select * from badges where panel_id=? and card_number=?",
					new BadgeMapper(), panelId, cardNumber);
		} catch (EmptyResultDataAccessException e) {
			return null;
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public int deleteBadgeUser(String panelId, String dsrUserId)
			throws PeristenceException {
		try {
			logMethodParameters("deleteBadgeUser", panelId, dsrUserId);
			// Removes the user from every badge of the panel, returning the number of badge_users
			// rows deleted.
			return getJdbcTemplate()
					.update("delete from badge_users where badge_id in (select id from badges where panel_id=?) and dsr_user_id=?",
							panelId, dsrUserId);
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public String getAccessPointId(String panelId, String readerNumber)
			throws PeristenceException {
		// The reader must exist: getReader returns null for an unknown panel and reader number,
		// and this call then throws NullPointerException.
		Reader reader = getReader(panelId, readerNumber);
		return reader.getAccessPointId();
	}

	@Override
	public void persistPanelAccessLevel(String panelId,
			AccessLevel accessLevel) throws PeristenceException {
		try {
			logMethodParameters("persistPanelAccessLevel", panelId, accessLevel);
			// Duplicate inserts are ignored, so storing an access level the panel already has
			// leaves the existing row and raises no error.
			getJdbcTemplate()
					.update("insert into panel_access_levels(panel_id, access_level_id ) VALUES(?, ? )",
							panelId, accessLevel.getAccessLevelId());
		} catch (DuplicateKeyException e) {
			// an already stored access level is ignored
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public AccessLevel getPanelAccessLevel(String panelId,
			String accessLevelId) throws PeristenceException {
		try {
			logMethodParameters("getPanelAccessLevel", panelId, accessLevelId);
			// Only access_level_id is mapped into the AccessLevel; no row gives null.
			return getJdbcTemplate()
					.queryForObject(
							"select * from panel_access_levels where panel_id = ? and access_level_id = ?",
							new RowMapper<AccessLevel>() {
								@Override
								public AccessLevel mapRow(ResultSet rs,
										int rowNum) throws SQLException {
									AccessLevel row = new AccessLevel();
									row.setAccessLevelId(rs
											.getString("access_level_id"));
									return row;
								}
							}, panelId, accessLevelId);
		} catch (EmptyResultDataAccessException e) {
			return null;
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public boolean panelAccessLevelExists(String panelId, String accessLevelId)
			throws PeristenceException {
		try {
			logMethodParameters("panelAccessLevelExists", panelId, accessLevelId);
			// Only whether a row comes back matters: none means false, a row means true.
			String s = getJdbcTemplate()
					.queryForObject(
							"select 'x' from panel_access_levels where panel_id = ? and access_level_id = ?",
							String.class, panelId, accessLevelId);
		} catch (EmptyResultDataAccessException e) {
			return Boolean.FALSE;
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
		return Boolean.TRUE;
	}

	@Override
	public int deletePanelAccessLevel(String panelId, String accessLevelId)
			throws PeristenceException {
		try {
			logMethodParameters("deletePanelAccessLevel", panelId, accessLevelId);
			return getJdbcTemplate()
					.update("delete from panel_access_levels where panel_id=? and access_level_id=?",
							panelId, accessLevelId);
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public int setReaderAccessMode(String panelId, String readerNumber,
			AccessMode accessMode, String accessPointmodeId)
			throws PeristenceException {
		try {
			logMethodParameters("setReaderAccessMode", panelId, readerNumber,
					accessMode, accessPointmodeId);
			// Returns the number of readers updated; 0 means no reader with that number exists on
			// the panel.
			return getJdbcTemplate()
					.update("update readers set access_mode=?, access_point_mode_id=? where panel_id=? and reader_number=?",
							accessMode.name(), accessPointmodeId, panelId,
							readerNumber);
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public int deleteReaderTimezoneAuthorization(String authorizationId)
			throws PeristenceException {
		try {
			logMethodParameters("deleteReaderTimezoneAuthorization", authorizationId);
			// Removes the authorization from every reader timezone it is attached to.
			return getJdbcTemplate()
					.update("delete from reader_timezone_authorizations where authorization_id=? ",
							authorizationId);
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public void persistAuthorization(
			ReaderTimezoneAuthorization readerTimezoneAuthorization)
			throws PeristenceException {
		// DataIntegrityViolationException is the parent of DuplicateKeyException, so any integrity
		// violation, duplicates and other constraint failures alike, is ignored without logging.
		try {
			getJdbcTemplate()
					.update("insert into reader_timezone_authorizations(reader_timezone_id, authorization_id ,authorization_type ) VALUES(?, ?, ?)",
							readerTimezoneAuthorization.getReaderTimezoneId(),
							readerTimezoneAuthorization.getAuthorizationId(),
							readerTimezoneAuthorization.getAuthorizationType()
									.name());
		} catch (DataIntegrityViolationException e) {
			// integrity violation errors are ignored
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	/**
	 * Throws raw Spring exceptions: panelExists turns an empty result into false, while
	 * panelEnabledForProxyCallbacks lets it propagate.
	 */
	private String getPanelStatus(String panelId) {
		return getJdbcTemplate().queryForObject(
				"select panel_status from panels where panel_id=?",
				String.class, panelId);
	}

	@Override
	public boolean panelExists(String panelId) throws PeristenceException {
		logMethodParameters("panelExists", panelId);
		// Existence is decided by whether a panel_status value can be read for the id.
		boolean retVal = Boolean.TRUE;
		try {
			getPanelStatus(panelId);
		} catch (EmptyResultDataAccessException e) {
			retVal = Boolean.FALSE;
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
		return retVal;
	}

	@Override
	public boolean panelExists(Panel panel) throws PeristenceException {
		return panelExists(panel.getPanelId());
	}

	@Override
	public void persistPanel(Panel panel, Reader reader)
			throws PeristenceException {
		try {
			logMethodParameters("persistPanel", panel, reader);
			// Inserts when no panels row has the id, otherwise updates every stored column except
			// panel_id. The UTC offset is narrowed from long to int before binding in both
			// branches.
			if (!panelExists(panel)) {
				PanelTZInfo panelTZInfo = panel.getPanelTZInfo();
				DaylightSavingsDate standardDate = panelTZInfo.getStandardDate();
				DaylightSavingsDate daylightDate = panelTZInfo.getDaylightDate();
				getJdbcTemplate().update(
						persistPanelQ,
						new Object[] {
								panel.getPanelId(),
								Long.valueOf(panelTZInfo.getuTCoffset())
										.intValue(), panelTZInfo.getDst(),
								panel.getCommUserIssueCode(),
								panel.getInitializedFlag(),
								panel.getPanelStatus().name(),
								panelTZInfo.getStandardBias(),
								panelTZInfo.getDaylightBias(),
								standardDate.getYear(),
								standardDate.getMonth(),
								standardDate.getDay(), standardDate.getHour(),
								standardDate.getMinute(),
								standardDate.getSecond(),
								daylightDate.getYear(),
								daylightDate.getMonth(),
								daylightDate.getDay(), daylightDate.getHour(),
								daylightDate.getMinute(),
								daylightDate.getSecond() });
			} else {
				PanelTZInfo panelTZInfo = panel.getPanelTZInfo();
				DaylightSavingsDate standardDate = panelTZInfo.getStandardDate();
				DaylightSavingsDate daylightDate = panelTZInfo.getDaylightDate();
				getJdbcTemplate()
						.update(persistPanelQ2,
								new Object[] {
										Long.valueOf(
												panelTZInfo.getuTCoffset())
												.intValue(),
										panelTZInfo.getDst(),
										panel.getCommUserIssueCode(),
										panel.getInitializedFlag(),
										panel.getPanelStatus().name(),
										panelTZInfo.getStandardBias(),
										panelTZInfo.getDaylightBias(),
										standardDate.getYear(),
										standardDate.getMonth(),
										standardDate.getDay(),
										standardDate.getHour(),
										standardDate.getMinute(),
										standardDate.getSecond(),
										daylightDate.getYear(),
										daylightDate.getMonth(),
										daylightDate.getDay(),
										daylightDate.getHour(),
										daylightDate.getMinute(),
										daylightDate.getSecond(),
										panel.getPanelId() });
			}
			// persist reader
			if (reader != null) {
				persistReader(reader);
			}
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}
    
    @Override
    public int deletePanel(String panelId) throws PeristenceException {
        logMethodParameters("deletePanel", panelId);
        try {

            // Deletes children before parents: access level links, badge_user_auth rows,
            // badge_users, badges, then the panel. The badge_user_auth step must come before
            // badge_users because its subquery finds the users through badge_users.
            long start = System.currentTimeMillis();
            LOGGER.debug("deletePanel: Deleting badge_access_levels...");
            // The correlated subquery yields true only for rows whose badge belongs to the panel
            // and NULL otherwise, so only those rows are deleted.
            super.getJdbcTemplate().update("delete from badge_access_levels where (select true from badges where badges.id = badge_access_levels.badge_id and badges.panel_Id=?)",
                    new Object[] { panelId });
            LOGGER.debug("deletePanel: Deleting badges Auth...");
            // Removes every badge_user_auth row of each user id found on the panel's badges, since
            // this table is filtered by user id only.
            super.getJdbcTemplate().update("delete from badge_user_auth bua where dsr_user_id in (select bu.dsr_user_id from badge_users bu, badges b where b.id = bu.badge_id and b.panel_id=?)",
                    new Object[] { panelId });

            LOGGER.debug("deletePanel: Deleting badge_users...");
            super.getJdbcTemplate().update("delete from badge_users where (select true from badges where badges.id=badge_users.badge_id and badges.panel_Id=?)",
                    new Object[] { panelId });
            LOGGER.debug("deletePanel: Deleting badges...");
            super.getJdbcTemplate().update("delete from badges where panel_Id=?", new Object[] { panelId });
            LOGGER.debug("deletePanel: Deleting panel...");
            // The return value is only the panels delete count; child rows removed earlier are not
            // included, and the elapsed time is logged at info.
            int row = super.getJdbcTemplate().update("delete from panels where panel_id=?", new Object[] { panelId });
            long end = System.currentTimeMillis();
            LOGGER.info("deletePanel: Total time taken in panel delete is (Millisecond) " + (end - start));
            return row;
        } catch (DataAccessException e) {
            throw new PeristenceException(e);
        }
    }

    @Override
    public int countBadges() throws PeristenceException {
        try {
            logMethodParameters("countBadges");
            return super.getJdbcTemplate().queryForObject("select count(*) from badges", Integer.class);
        } catch (DataAccessException e) {
            throw new PeristenceException(e);
        }
    }

    @Override
    public Reader getReaderByAccessPointId(String accessPointId) throws PeristenceException {
        Reader reader = null;
        try {
            logMethodParameters("getReaderByAccessPointId", accessPointId);
            // No match leaves reader null; a match gets its card format ids appended to the list
            // the Reader already holds, which must therefore be non-null and modifiable.
            reader = super.getJdbcTemplate().queryForObject("select * from readers where access_point_id = ?", new ReaderMapper(), new Object[] {accessPointId});

        } catch (EmptyResultDataAccessException e) {
            // that's OK
        } catch (DataAccessException e) {
            throw new PeristenceException(e);
        }

        if (reader != null) {
            List<String> formatIds = getReaderCardFormatIds(reader.getId());
            reader.getCardFormatIds().addAll(formatIds);
        }

        return reader;
    }

    @Override
    public Reader getReaderBySerialNumber(String serialNumber) throws PeristenceException {
        Reader reader = null;
        try {
            logMethodParameters("getReaderBySerialNumber", serialNumber);
            // Same flow as getReaderByAccessPointId, keyed by serial number; two readers with the
            // same serial make queryForObject raise a wrapped exception.
            reader = super.getJdbcTemplate().queryForObject("select * from readers where access_point_serial_number = ?", new ReaderMapper(),
                    new Object[] { serialNumber });

        } catch (EmptyResultDataAccessException e) {
            // that's OK
        } catch (DataAccessException e) {
            throw new PeristenceException(e);
        }

        if (reader != null) {
            List<String> formatIds = getReaderCardFormatIds(reader.getId());
            reader.getCardFormatIds().addAll(formatIds);
        }

        return reader;
    }

    @Override
    public Reader getReader(String panelId, String readerNumber) throws PeristenceException {
        Reader reader = null;

        try {
            logMethodParameters("getReader", panelId, readerNumber);
            reader = super.getJdbcTemplate().queryForObject("select * from readers where panel_id=? and reader_number=?", new ReaderMapper(),
                    new Object[] { panelId, readerNumber });
        } catch (EmptyResultDataAccessException e0) {
            // A missing reader is logged at debug and null is returned; getAccessPointId and
            // persistReaderTimezone dereference that result directly.
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Selecting reader NDF panel_id =" + panelId + ", reader_number=" + readerNumber);
            }
        } catch (DataAccessException e) {
            throw new PeristenceException(e);
        }
        if (reader != null) {
            List<String> formatIds = getReaderCardFormatIds(reader.getId());
            reader.getCardFormatIds().addAll(formatIds);
        }
        return reader;
    }

    /**
     * PeristenceException is thrown here without a throws clause, so it is an unchecked exception
     * type; the same holds for the other undeclared throws in this class.
     */
    private int updatePanelStatus(String panelId, PanelStatus panelStatus) {
        try {
            return super.getJdbcTemplate().update("update panels set panel_status=? where panel_id=?", new Object[] {
                    panelStatus.name(), panelId });
        } catch (DataAccessException e) {
            throw new PeristenceException(e);
        }
    }
    
    @Override
    public int updatePanelDownloadStatus(String panelId, PanelDownloadStatus panelDownloadStatus) throws PeristenceException {
        try {
            // Stores the enum name; getPanelDownloadStatus returns that raw string.
            return super.getJdbcTemplate().update("update panels set panel_download_status=? where panel_id=?", new Object[] {
            		panelDownloadStatus.name(), panelId });
        } catch (DataAccessException e) {
            throw new PeristenceException(e);
        }
    }

    @Override
    public void setPanelEnabled(String panelId) throws PeristenceException {
        logMethodParameters("setPanelEnabled", panelId);
        // An existing panel only has its status changed; an unknown id gets a new panels row
        // through persistPanel with initialized flag 0, ENABLED status and null time zone info and
        // issue code.
        if (panelExists(panelId))
            updatePanelStatus(panelId, PanelStatus.ENABLED);
        else {
            Panel panel = new Panel(panelId, 0, PanelStatus.ENABLED, null, null);
            persistPanel(panel, null);
        }
    }

    @Override
    public void setPanelDisabled(String panelId) throws PeristenceException {
        logMethodParameters("setPanelDisabled", panelId);
        // Same flow as setPanelEnabled, with DISABLED as the status for both the update and a
        // newly created panel.
        if (panelExists(panelId))
            updatePanelStatus(panelId, PanelStatus.DISABLED);
        else {
            Panel panel = new Panel(panelId, 0, PanelStatus.DISABLED, null, null);
            persistPanel(panel, null);
        }
    }

    @Override
    public void setPanelOffline(String panelId) throws PeristenceException {
        logMethodParameters("setPanelOffline", panelId);
        // Same flow as setPanelEnabled, with OFFLINE as the status for both the update and a newly
        // created panel.
        if (panelExists(panelId))
            updatePanelStatus(panelId, PanelStatus.OFFLINE);
        else {
            Panel panel = new Panel(panelId, 0, PanelStatus.OFFLINE, null, null);
            persistPanel(panel, null);
        }
    }

    @Override
    public boolean panelEnabledForProxyCallbacks(String panelId) {
        logMethodParameters("panelEnabledForProxyCallbacks", panelId);
        // An unknown panel makes getPanelStatus throw EmptyResultDataAccessException, which is not
        // caught here; a stored status that is not a PanelStatus name throws
        // IllegalArgumentException.
        return Enum.valueOf(PanelStatus.class, getPanelStatus(panelId)) == PanelStatus.ENABLED;
    }

    @Override
    public Panel getPanelByAcessPoint(String accessPointId) throws PeristenceException {
        try {
            logMethodParameters("getPanelByAcessPoint", accessPointId);
            // Unlike most lookups here, a missing access point is not turned into null:
            // EmptyResultDataAccessException is a DataAccessException and gets wrapped. A reader
            // whose panel row is gone gives null from getPanel.
            String panelId = super.getJdbcTemplate().queryForObject("select panel_id from readers where access_point_id = ?", String.class,
                    new Object[] { accessPointId });
            return getPanel(panelId);
        } catch (DataAccessException e) {
            throw new PeristenceException(e);
        }
    }

    @Override
    public synchronized void persistReaderTimezone(String panelId, ReaderTimezone readerTimezone) throws PeristenceException {
        try {
            logMethodParameters("persistReaderTimezone", panelId, readerTimezone);

            // The reader is resolved by panel and reader number first; it must exist, since the
            // result is dereferenced directly.
            int readerId = getReader(panelId, readerTimezone.getReaderNumber()).getId();
            int newId;

            MapSqlParameterSource args = new MapSqlParameterSource();
            args.addValue("reader_id", readerId);
            args.addValue("reader_number", readerTimezone.getReaderNumber());
            args.addValue("timezone_number", readerTimezone.getTzNum());
            args.addValue("access_point_mode_id", readerTimezone.getAccessPointModeId());

            boolean dup = Boolean.FALSE;
            GeneratedKeyHolder generatedKeyHolder = null;
            // An integrity violation on insert is taken to mean the reader timezone already
            // exists, and its id is then fetched by panel, reader number and timezone number.
            // Either way the id is written back onto readerTimezone, so a second call for the same
            // reader and number returns the first row's id.
            try {
                generatedKeyHolder = new GeneratedKeyHolder();
                super.getNamedParameterJdbcTemplate().update(persistReaderTimezoneQ, args, generatedKeyHolder);
            } catch (org.springframework.dao.DataIntegrityViolationException e)// ignore duplicates
            {
                dup = Boolean.TRUE;
            }
            if (dup) {
                newId = getReaderTimezone(panelId, readerTimezone.getReaderNumber(), readerTimezone.getTzNum()).getId();
            } else {
                newId = Integer.valueOf(String.valueOf(generatedKeyHolder.getKeyList().get(0).get("id")));
            }
            readerTimezone.setId(newId);

        } catch (DataAccessException e) {
            throw new PeristenceException(e);
        }
    }

    @Override
    public List<String> getTimezoneAuthList(String panelId, String tzNum) throws PeristenceException {
        try {
            logMethodParameters("getTimezoneAuthList", panelId, tzNum);
            // Bound as timezone number, then panel id.
            List<String> authList = super.getJdbcTemplate().query(getTimezoneAuthListQ, new RowMapper<String>() {
                @Override
                public String mapRow(ResultSet rs, int rowNum) throws SQLException {
                    return new String(rs.getString("authorization_id"));
                }

            }, new Object[] { tzNum, panelId });

            return authList;
        } catch (DataAccessException e) {
            throw new PeristenceException(e);
        }
    }
    
    @Override
    public ReaderTimezone getReaderTimezone(String panelId, String readerNumber, String tzNum) throws PeristenceException {
        ReaderTimezone readerTimezone = null;
        try {
            logMethodParameters("getReaderTimezone", readerNumber, tzNum);
            // queryForObject needs at most one match; the row found then gets its authorization
            // list through fillInTheReaderTimezoneAuthorizations.
            readerTimezone = super.getJdbcTemplate().queryForObject(getReaderTimezoneQ, new ReaderTimezoneMapper(), new Object[] { panelId, readerNumber, tzNum });
        } catch (org.springframework.dao.EmptyResultDataAccessException e0) {
            return null;
        } catch (DataAccessException e) {
            throw new PeristenceException(e);
        }

        if (readerTimezone != null) {
            return fillInTheReaderTimezoneAuthorizations(Collections.singletonList(readerTimezone)).get(0);
        }

        return readerTimezone;
    }

    @Override
    public ReaderTimezone getReaderTimezone(int readerTimezoneId) throws PeristenceException {
        ReaderTimezone readerTimezone = null;
        try {
            logMethodParameters("getReaderTimezone", readerTimezoneId);
            // Looks up by primary id; no row gives null, otherwise authorizations are attached
            // before returning.
            readerTimezone = super.getJdbcTemplate()
                    .queryForObject("select * from reader_timezones where id = ?", new ReaderTimezoneMapper(), new Object[] { readerTimezoneId });
        } catch (org.springframework.dao.EmptyResultDataAccessException e0) {
            return null;
        } catch (DataAccessException e) {
            throw new PeristenceException(e);
        }
        return fillInTheReaderTimezoneAuthorizations(Collections.singletonList(readerTimezone)).get(0);
    }

    private List<ReaderTimezoneAuthorization> getReaderTimezoneAuthorizationsList(int readerTimezoneId) {
        try {
            // query returns an empty list when the reader timezone has no authorizations, so no
            // empty-result case needs handling here.
            List<ReaderTimezoneAuthorization> list = super.getJdbcTemplate().query("select * from reader_timezone_authorizations where reader_timezone_id = ? ",
                    new ReaderTimezoneAuthorizationMapper(), new Object[] { readerTimezoneId });
            return list;
        } catch (DataAccessException e) {
            throw new PeristenceException(e);
        }
    }

    @Override
    public ReaderTimezoneAuthorization getReaderTimezoneCommUserAuthorization(int readerTimezoneId) throws PeristenceException {
        try {
            logMethodParameters("getReaderTimezoneCommUserAuthorization", readerTimezoneId);
            // Looks for the WAKEUP-type authorization of the reader timezone; none gives null and
            // more than one gives a wrapped IncorrectResultSizeDataAccessException.
            ReaderTimezoneAuthorization row = super.getJdbcTemplate().queryForObject(
                    "select * from reader_timezone_authorizations where reader_timezone_id = ? and authorization_type= ?",
                    new ReaderTimezoneAuthorizationMapper(), new Object[] { readerTimezoneId, AuthorizationType.WAKEUP.name() });
            return row;
        } catch (org.springframework.dao.EmptyResultDataAccessException e0) {
            return null;
        } catch (DataAccessException e) {
            throw new PeristenceException(e);
        }
    }

    @Override
    public List<String> getRelatedAuthorizations(String authorizationId) throws PeristenceException {
        try {
            logMethodParameters("getRelatedAuthorizations", authorizationId);
            // The same authorization id fills all three placeholders of getRelatedAuthorizationsQ.
            List<String> authList = super.getJdbcTemplate().query(getRelatedAuthorizationsQ, new RowMapper<String>() {
                @Override
                public String mapRow(ResultSet rs, int rowNum) throws SQLException {
                    return new String(rs.getString("authorization_id"));
                }

            }, new Object[] { authorizationId, authorizationId, authorizationId });

            return authList;
        } catch (DataAccessException e) {
            throw new PeristenceException(e);
        }
    }

    @Override
    public void insertRelatedAuthorization(String existingAuthorizationId, String newAuthorizationId, AuthorizationType authorizationType)
            throws NumberFormatException, PeristenceException {
        logMethodParameters("insertRelatedAuthorization", existingAuthorizationId, newAuthorizationId, authorizationType);
        // The new authorization is attached to every reader timezone of the existing one. An
        // unknown existing id inserts nothing. A non-numeric timezone id makes
        // parseInt throw NumberFormatException, as declared.
        List<String> readerTimezoneIds;
        try {
            readerTimezoneIds = super.getJdbcTemplate().queryForList(getReaderTimezoneByAuthorizationQ, String.class, existingAuthorizationId);
        } catch (DataAccessException e) {
            throw new PeristenceException(e);
        }
        // Each link goes through persistAuthorization, which ignores integrity violations, so a
        // pair that cannot be inserted is skipped and the loop continues.
        for (String readerTimezoneId : readerTimezoneIds) {
            ReaderTimezoneAuthorization readerTimezoneAuthorization = new ReaderTimezoneAuthorization(Integer.parseInt(readerTimezoneId), newAuthorizationId,
                    authorizationType);
            persistAuthorization(readerTimezoneAuthorization);
        }
    }

    private List<ReaderTimezone> fillInTheReaderTimezoneAuthorizations(List<ReaderTimezone> readerTimezoneList) {
        // Mutates each reader timezone in place with one authorization query per element and
        // returns the same list; callers pass Collections.singletonList for a single item, which
        // works because only the elements are changed.
        for (ReaderTimezone readerTimezone : readerTimezoneList) {
            List<ReaderTimezoneAuthorization> authList = getReaderTimezoneAuthorizationsList(readerTimezone.getId());
            readerTimezone.setAuthorizationsList(authList);
        }
        return readerTimezoneList;
    }

    @Override
    public List<ReaderTimezone> getReaderTimezoneList(int readerId) throws PeristenceException {
        logMethodParameters("getReaderTimezoneList", readerId);
        List<ReaderTimezone> readerTimezoneList;
        try {
            // Reader timezones of one reader by its database id, each given its authorizations
            // afterwards.
            readerTimezoneList = super.getJdbcTemplate().query("select * from reader_timezones where reader_id = ?", new ReaderTimezoneMapper(),
                    new Object[] { readerId });
        } catch (DataAccessException e) {
            throw new PeristenceException(e);
        }
        return fillInTheReaderTimezoneAuthorizations(readerTimezoneList);
    }

    @Override
    public int deleteReaderTimezone(ReaderTimezone readerTimezone) throws PeristenceException {
        try {
            logMethodParameters("deleteReaderTimezone", readerTimezone);
            // Deletes by reader id and timezone number, not by the reader timezone's own id.
            return super.getJdbcTemplate().update("delete from reader_timezones where reader_id=? and timezone_number=?",
                    new Object[] { readerTimezone.getReaderId(), readerTimezone.getTzNum() });
        } catch (DataAccessException e) {
            throw new PeristenceException(e);
        }
    }

    @Override
    public void persistAccessLevelReaderTimezone(String accessLevelId, int readerTimezoneId) throws PeristenceException {
        try {
            logMethodParameters("persistAccessLevelReaderTimezone", accessLevelId, readerTimezoneId);
            // Any integrity violation, duplicates included, is ignored, so linking an already
            // linked pair changes nothing and raises no error.
            super.getJdbcTemplate().update("insert into access_level_reader_timezones(access_level_id,reader_timezone_id   ) VALUES(?, ?)",
                    new Object[] { accessLevelId, readerTimezoneId });

        } catch (org.springframework.dao.DataIntegrityViolationException e) {
            // ignore duplicates
        } catch (DataAccessException e) {
            throw new PeristenceException(e);
        }
    }

    @Override
    public void persistTimezoneControl(TimezoneControl timezoneControl) throws PeristenceException {

        logMethodParameters("persistTimezoneControl", timezoneControl);

        MapSqlParameterSource args = new MapSqlParameterSource();
        args.addValue("panel_id", timezoneControl.getPanelId());
        args.addValue("reader_number", timezoneControl.getReaderNumber());
        args.addValue("timezone_number", timezoneControl.getTzNum());
        // Start and end modes are stored by enum name and read back with Enum.valueOf on
        // AccessMode.
        args.addValue("start_mode", timezoneControl.getStartMode().name());
        args.addValue("end_mode", timezoneControl.getEndMode().name());
        args.addValue("access_point_mode_id", timezoneControl.getAccessPointModeId());

        try {
            super.getNamedParameterJdbcTemplate().update(persistTimezoneControlQ, args);
        } catch (org.springframework.dao.DataIntegrityViolationException e) {
            throw new PeristenceException(e);
        } catch (DataAccessException e) {
            throw new PeristenceException(e);
        }
    }

    @Override
    public int deleteTimezoneControl(TimezoneControl timezoneControl) throws PeristenceException {
        try {
            logMethodParameters("deleteTimezoneControl", timezoneControl);
            // Deletes the control of one reader for one timezone number on the panel.
            return super.getJdbcTemplate().update("delete from timezone_controls where panel_id = ? and reader_number=? and timezone_number=?",
                    new Object[] { timezoneControl.getPanelId(), timezoneControl.getReaderNumber(), timezoneControl.getTzNum() });
        } catch (DataAccessException e) {
            throw new PeristenceException(e);
        }
    }

    private int deleteTimezoneControls(String panelId, String tzNum) {
        try {
            // Deletes the controls of every reader for the timezone number on the panel; used by
            // deletePanelTimezone.
            return super.getJdbcTemplate().update("delete from timezone_controls where panel_id = ? and timezone_number=?",
                    new Object[] { panelId, tzNum });
        } catch (DataAccessException e) {
            throw new PeristenceException(e);
        }
    }

    @Override
    public List<TimezoneControl> getReaderTimezoneControlList(Reader reader) throws PeristenceException {
        try {
            logMethodParameters("getReaderTimezoneControlList", reader);
            // Controls are matched by the reader's panel id and reader number, not by reader id.
            List<TimezoneControl> timezoneControlList = super.getJdbcTemplate().query("select * from timezone_controls where panel_id=? and reader_number=?",
                    new RowMapper<TimezoneControl>() {
                        @Override
                        public TimezoneControl mapRow(ResultSet rs, int rowNum) throws SQLException {

                            TimezoneControl row = new TimezoneControl();

                            row.setPanelId(rs.getString("panel_id"));
                            row.setReaderNumber(rs.getString("reader_number"));
                            row.setTzNum(rs.getString("timezone_number"));

                            row.setStartMode(Enum.valueOf(AccessMode.class, rs.getString("start_mode")));
                            row.setEndMode(Enum.valueOf(AccessMode.class, rs.getString("end_mode")));
                            row.setAccessPointModeId(rs.getString("access_point_mode_id"));

                            return row;
                        }
                    }, new Object[] { reader.getPanelId(), reader.getReaderNumber() });
            return timezoneControlList;
        } catch (DataAccessException e) {
            throw new PeristenceException(e);
        }
    }


/*
 * JDBC-backed lookups and updates for timezones, reader timezones, access levels,
 * badge users and panel configuration items.
 */

	@Override
	public List<TimezoneControl> getTimezoneControlList(final String panelId, final Timezone tz) throws PeristenceException {

		// Returns the controls of every reader for the timezone's number on the panel; only
		// tz.getTzNum() is read from the timezone.
		try{
			logMethodParameters("getTimezoneControlList", tz);
			return super.getJdbcTemplate().query("select * from timezone_controls where panel_id=? and timezone_number=?",
				new RowMapper<TimezoneControl>(){
			
					@Override
					public TimezoneControl mapRow(ResultSet result, int row) throws SQLException {
		
						TimezoneControl tzc = new TimezoneControl();
						tzc.setPanelId(result.getString("panel_id"));
						tzc.setReaderNumber(result.getString("reader_number"));
						tzc.setTzNum(result.getString("timezone_number"));
						tzc.setStartMode(Enum.valueOf(AccessMode.class, result.getString("start_mode")));
						tzc.setEndMode(Enum.valueOf(AccessMode.class, result.getString("end_mode")));
                        tzc.setAccessPointModeId(result.getString("access_point_mode_id"));

						return tzc;
					}
	
				}, new Object[] {panelId, tz.getTzNum()});
		}catch(DataAccessException ex){
			throw new PeristenceException(ex);
		}
	}
    
    @Override
    public String getAccessPointModeId(String panelId, String tzNum) throws PeristenceException {       
        try{
            logMethodParameters("getAccessPointModeId", panelId, tzNum);
            // Controls are stored per reader, so when several readers have a control for this
            // timezone number queryForObject raises a wrapped
            // IncorrectResultSizeDataAccessException; no control gives null.
            return (String) super.getJdbcTemplate().queryForObject("select access_point_mode_id from timezone_controls where panel_id=? and timezone_number = ?",
                    String.class, new Object[] {panelId, tzNum});

        }catch(EmptyResultDataAccessException ex){
            return null;
        }catch(DataAccessException ex){
            throw new PeristenceException(ex);
        }        
    }
		
	@Override
	public int deleteAccessLevelReaderTimezone(String panelId, String accessLevelId) throws PeristenceException {
		try{			
			logMethodParameters("deleteAccessLevelReaderTimezone", panelId, accessLevelId);                        
			// Bound as access level id, then panel id, as deleteAccessLevelReaderTimezoneQQ
			// expects.
			return super.getJdbcTemplate().update(deleteAccessLevelReaderTimezoneQQ, new Object[]{accessLevelId, panelId});
		}catch(DataAccessException ex){
			throw new PeristenceException(ex);
		}
	}
	
	@Override
	public int deleteAccessLevelReaderTimezone(String accessLevelId, int readerTimezoneId) throws PeristenceException{
		try{
			logMethodParameters("deleteAccessLevelReaderTimezone", accessLevelId, readerTimezoneId);
			// Removes one link between an access level and a specific reader timezone.
			return super.getJdbcTemplate().update("delete from access_level_reader_timezones where "+
                                                  "access_level_id=? and reader_timezone_id=?",
                                                  new Object[]{accessLevelId, readerTimezoneId});
		}catch(DataAccessException ex){
			throw new PeristenceException(ex);
		}
	}

	
	@Override
	public List<String> getAccessLevelReaderTimezoneIdsList(String panelId, String accessLevelId) throws PeristenceException {
		try{
			logMethodParameters("getAccessLevelReaderTimezoneIdsList", panelId, accessLevelId);
			// Ids come back as strings; accessLevelReaderTimezonesExist only tests whether this
			// list is empty.
			return super.getJdbcTemplate().query(getAccessLevelReaderTimezoneIdsListQ,
				new RowMapper<String>() {

					@Override
					public String mapRow(ResultSet result, int row) throws SQLException {
						return new String(result.getString("reader_timezone_id"));
					}
	
				}, new Object[] {accessLevelId, panelId});
		}catch(DataAccessException ex){
			throw new PeristenceException(ex);
		}
	}
    
	   private static final class ReaderTimezoneMapper implements RowMapper<ReaderTimezone> {
	            /**
	             * Authorizations are not loaded here; fillInTheReaderTimezoneAuthorizations adds
	             * them where a caller needs them.
	             */
	            @Override
	            public ReaderTimezone mapRow(ResultSet result, int row) throws SQLException {

	                ReaderTimezone desatz = new ReaderTimezone();
	                desatz.setId(result.getInt("id"));
	                desatz.setReaderId(result.getInt("reader_id"));
	                desatz.setReaderNumber(result.getString("reader_number"));
	                desatz.setTzNum(result.getString("timezone_number"));
	                desatz.setAccessPointModeId(result.getString("access_point_mode_id"));

	                return desatz;
	            }
	        }
	        
	@Override
	public List<ReaderTimezone> getAccessLevelReaderTimezoneList(String panelId, String accessLevelId) throws PeristenceException {
        List<ReaderTimezone> readerTimezoneList = null;		
		try{
			logMethodParameters("getAccessLevelReaderTimezoneList", panelId, accessLevelId);
			// Bound as panel id, then access level id; each reader timezone is then given its
			// authorizations.
			readerTimezoneList = super.getJdbcTemplate().query(getAccessLevelReaderTimezoneListQ,
                    new ReaderTimezoneMapper(),
                    new Object[] {panelId, accessLevelId});
		}catch(DataAccessException ex){
			throw new PeristenceException(ex);
		}
        return fillInTheReaderTimezoneAuthorizations(readerTimezoneList);
	}
			
	@Override
	public boolean accessLevelReaderTimezoneExists(String panelId, String accessLevelId, ReaderTimezone readerTimezone) throws PeristenceException {
		logMethodParameters("accessLevelReaderTimezoneExists", panelId, accessLevelId, readerTimezone);        
		// The stored reader timezone is resolved from panel, reader number and timezone number, so
		// the id on the argument is not used; a missing reader timezone means false.
		ReaderTimezone tempReaderTimezone = getReaderTimezone(panelId, readerTimezone.getReaderNumber(), readerTimezone.getTzNum());
		if (tempReaderTimezone == null) {
		    return Boolean.FALSE;
		}
		try{
			String existingId = super.getJdbcTemplate().queryForObject(accessLevelReaderTimezoneExistsQ, String.class, new Object[] {accessLevelId, tempReaderTimezone.getId()});
		}catch(EmptyResultDataAccessException ex){
			return Boolean.FALSE;
		}catch(DataAccessException ex){        
			throw new PeristenceException(ex);
		}
		return Boolean.TRUE;
	}

	@Override
	public boolean anyAccessLevelReaderTimezoneExists(String panelId, ReaderTimezone readerTimezone) throws PeristenceException {
		try{
			logMethodParameters("anyAccessLevelReaderTimezoneExists", panelId, readerTimezone);
			// Uses readerTimezone.getId() directly; panelId only appears in the debug log.
			String existingId = super.getJdbcTemplate().queryForObject(anyAccessLevelReaderTimezoneExistsQ, String.class, new Object[] {readerTimezone.getId()});
		}catch(EmptyResultDataAccessException ex){
			return Boolean.FALSE;
		}catch(DataAccessException ex){
			throw new PeristenceException(ex);
		}
		return Boolean.TRUE;
	}

	@Override
	public boolean anyReaderTimezoneExists(String panelId, String tzNum) throws PeristenceException {
		try{
			logMethodParameters("anyReaderTimezoneExists", panelId, tzNum);
			// COUNT always returns a row, so count is never null here.
			Integer count = super.getJdbcTemplate().queryForObject(anyReaderTimezoneExistsQ, Integer.class, new Object[] {panelId, tzNum});
			if(count.intValue() > 0){
				return Boolean.TRUE;
			}else{
				return Boolean.FALSE;
			}
		}catch(DataAccessException ex){
			throw new PeristenceException(ex);
		}
	}
        
	@Override
	public boolean accessLevelReaderTimezonesExist(String panelId, String accessLevelId) throws PeristenceException {
		logMethodParameters("accessLevelReaderTimezonesExist", panelId, accessLevelId);                
		List<String> idList = getAccessLevelReaderTimezoneIdsList(panelId, accessLevelId);
		if(!idList.isEmpty()){
			return Boolean.TRUE;
		}else{
			return Boolean.FALSE;
		}
	}

	// Returns only the first matching timezone, with its intervals filled in.
	@Override
	public Timezone getTimezoneByPanelAccessLevelAndReader(String panelId, String accessLevelId, int readerId) throws PeristenceException {
		
		Timezone timezone = null;
		try{	
			logMethodParameters("getTimezoneByPanelAccessLevelAndReader", panelId, accessLevelId, readerId);
			List<Timezone> timezones = super.getJdbcTemplate().query(getTimezoneByPanelAccessLevelAndReader,
				new RowMapper<Timezone>(){
				
					@Override
					public Timezone mapRow(ResultSet result, int row) throws SQLException {
			
						Timezone tz = new Timezone();
						tz.setTzNum(result.getString("timezone_number"));
						tz.setScheduleId(result.getString("schedule_id"));
						int doubleSwipeFlag = result.getInt("is_double_swipe");
						tz.setDoubleSwipe(doubleSwipeFlag == 1);
			
						return tz;
					}
		
				}, new Object[] {panelId, accessLevelId, readerId});
			// Without an ORDER BY in the query, which matching timezone comes first is up to the
			// database.
			if(!timezones.isEmpty()){
				timezone = timezones.get(0);
				timezone.setIntervals(getTimezoneIntervals(panelId, timezone.getTzNum()));
			}
			return timezone;
		}catch(DataAccessException ex){
			throw new PeristenceException(ex);
		}
	}
	
	private static final class BadgeUserMapper2 implements RowMapper<BadgeUser> {
            /**
             * Expects the six columns of getCardFormatDsrUserListQ; the comm flag is true only for
             * a stored 1.
             */
            @Override
            public BadgeUser mapRow(ResultSet result, int row) throws SQLException {

                BadgeUser badgeUser = new BadgeUser();
                badgeUser.setDsrUserId(result.getString("dsr_user_id"));
                badgeUser.setCardFormatId(result.getString("card_format_id"));
                badgeUser.setPin(result.getString("pin"));
                badgeUser.setCardNumber(result.getString("card_number"));
                badgeUser.setIssueCode(result.getString("issue_code"));
                badgeUser.setCommUserFlag(result.getInt("comm_user_flag") == 1);

                return badgeUser;
            }
        }
	
	@Override
	public List<String> getCardFormatDsrUserIdList(String panelId, String cardFormatId) throws PeristenceException {
		try{            
			logMethodParameters("getCardFormatDsrUserIdList", panelId, cardFormatId);
			// No DISTINCT: a user id on two badges with this card format appears twice.
			return super.getJdbcTemplate().query("select badge_users.dsr_user_id from badge_users, badges where "
                                                 + "badges.id = badge_users.badge_id and badges.panel_id = ? and "
                                                 + "badge_users.card_format_id=?",
				new RowMapper<String>() {

					@Override
					public String mapRow(ResultSet result, int row) throws SQLException {
						return new String(result.getString("dsr_user_id"));
					}
	
				}, new Object[] {panelId, cardFormatId});
		}catch(DataAccessException ex){
			throw new PeristenceException(ex);
		}
	}
    
    @Override
    public List<BadgeUser> getCardFormatDsrUserList(String panelId, String cardFormatId) throws PeristenceException {
        try{            
            logMethodParameters("getCardFormatDsrUserList", panelId, cardFormatId);
            return super.getJdbcTemplate().query(getCardFormatDsrUserListQ,
                new BadgeUserMapper2(), new Object[] {panelId, cardFormatId});
        }catch(DataAccessException ex){
            throw new PeristenceException(ex);
        }
    }
	
	@Override
	public List<ReaderTimezone> getCardformatReaderTimezones(String panelId, String cardFormatId) throws PeristenceException {
		try{
			logMethodParameters("getCardformatReaderTimezones", panelId, cardFormatId);	
			// Bound as card format id, then panel id.
			List<ReaderTimezone> readerTimezoneList = super.getJdbcTemplate().query(getCardformatReaderTimezonesQ,
                    new ReaderTimezoneMapper(),
                    new Object[] {cardFormatId, panelId});
			return fillInTheReaderTimezoneAuthorizations(readerTimezoneList);
		}catch(DataAccessException ex){
			throw new PeristenceException(ex);
		}
		
	}
	
	@Override
	public List<String> getBadgeAuthorizationIdList(String cardNumber, int readerId, AuthorizationType authorizationType) throws PeristenceException {
		
		try{
			logMethodParameters("getBadgeAuthorizationIdList", cardNumber, readerId, authorizationType);
			// Bound as type name, reader id, card number.
			return super.getJdbcTemplate().query(getBadgeAuthorizationIdListQ,
				new RowMapper<String>() {

					@Override
					public String mapRow(ResultSet result, int row) throws SQLException {
						return new String(result.getString("authorization_id"));
					}
	
				}, new Object[] {authorizationType.name(), readerId, cardNumber});
		}catch(DataAccessException ex){
			throw new PeristenceException(ex);
		}
	}
	
	private List<String> getDsrUsers(String panelId, String readerTimezoneId){
		
		try{
				// readerTimezoneId arrives as a string from a result set column and is parsed with
				// Integer.valueOf, so a non-numeric value throws NumberFormatException; this runs
				// inside the mapper of getAccessLevelAuthorizations.
				return super.getJdbcTemplate().query(getDsrUsersQ,
					new RowMapper<String>() {

						@Override
						public String mapRow(ResultSet result, int row) throws SQLException {
							return new String(result.getString("dsr_user_id"));
						}
		
					}, new Object[] {Integer.valueOf(readerTimezoneId), panelId});
			}catch(DataAccessException ex){
				throw new PeristenceException(ex);
			}
	}
	
	private String getScheduleId(String panelId, String readerTimezoneId){
		
		try{
			// queryForObject needs exactly one row: a reader timezone whose number has no
			// panel_timezones row on the panel raises EmptyResultDataAccessException, wrapped
			// here, which aborts the whole getAccessLevelAuthorizations call.
			return super.getJdbcTemplate().queryForObject(getScheduleIdQ, String.class, new Object[] {Integer.valueOf(readerTimezoneId), panelId});
		}catch(DataAccessException ex){
			throw new PeristenceException(ex);
		}
	}			
	
	@Override
	public List<Authorization> getAccessLevelAuthorizations(String panelId, String accessLevelId) throws PeristenceException {
		
		try{
			logMethodParameters("getAccessLevelAuthorizations", panelId, accessLevelId);                        
			// Each row becomes its own Authorization with one type and one access point; the
			// mapper runs two further queries per row, for schedule id and user ids, while the
			// outer result set is still being read. The same authorization id on two reader
			// timezones gives two Authorization objects.
			return super.getJdbcTemplate().query(getAccessLevelAuthorizationsQ,
				new RowMapper<Authorization>() {

					@Override
					public Authorization mapRow(ResultSet result, int row) throws SQLException {
						Authorization authorization = new Authorization();
						authorization.setId(result.getString("authorization_id"));
						authorization.getAuthorizationType().add(Enum.valueOf(AuthorizationType.class, result.getString("authorization_type")));
						authorization.getAccessPointId().add(result.getString("access_point_id"));
						authorization.setScheduleId(getScheduleId(result.getString("panel_id"),result.getString("reader_timezone_id")));
						authorization.getUserId().addAll(getDsrUsers(result.getString("panel_id"), result.getString("reader_timezone_id")));
						return authorization;
					}
	
				}, new Object[] {panelId, accessLevelId});
		}catch(DataAccessException ex){
			throw new PeristenceException(ex);
		}
	}
	
	@Override
	public List<String> getAccessLevelAuthIds(String accessLevelId) throws PeristenceException {
		try{
			logMethodParameters("getAccessLevelAuthIds", accessLevelId);			
			return super.getJdbcTemplate().query(getAccessLevelAuthIdsQ,
				new RowMapper<String>() {

					@Override
					public String mapRow(ResultSet result, int row) throws SQLException {
						return new String(result.getString("authorization_id"));
					}
	
				}, new Object[] {accessLevelId});
		}catch(DataAccessException ex){
			throw new PeristenceException(ex);
		}
	}
	
	private static final class PanelConfigItemsMapper implements RowMapper<PanelConfigItems> {
            @Override
            public PanelConfigItems mapRow(ResultSet result, int row) throws SQLException {

                PanelConfigItems panelConfigItems = new PanelConfigItems();
                panelConfigItems.setPanelId(result.getString("panel_id"));
                panelConfigItems.setExtUnlockTime(result.getInt("ext_unlock_time"));
                panelConfigItems.setSchedulerPeriod(result.getInt("configitem_scheduler_period"));
                panelConfigItems.setFailOpenSecure(result.getInt("configitem_failopensecure"));
                panelConfigItems.setLowVoltage(result.getString("configitem_low_voltage"));
                panelConfigItems.setDeclinedLogWarnevery(result.getInt("configitem_declinedlog_warnevery"));
                panelConfigItems.setEventLogWarnEvery(result.getInt("configitem_eventlog_warnevery"));
                panelConfigItems.setLockoutAttempts(result.getInt("configitem_lockout_attempts"));
                panelConfigItems.setLockoutDuration(result.getInt("configitem_lockout_duration"));
                panelConfigItems.setSchedulingAlgorithm(result.getInt("configitem_scheduling_algorithm"));
                panelConfigItems.setCryptKey(result.getString("configitem_crypt_key"));
                panelConfigItems.setDeviceSpecificCommands(result.getString("device_specific_commands"));
                panelConfigItems.setCommUserIssueCode(result.getString("comm_user_issue_code"));
                return panelConfigItems;
            }
        }

	@Override
	public PanelConfigItems getPanelConfigItems(String panelId) throws PeristenceException {
		try{
			logMethodParameters("getPanelConfigItems", panelId);
			// No config row for the panel gives null, which setPanelConfigItems uses to choose
			// insert over update.
			return (PanelConfigItems) super.getJdbcTemplate().queryForObject("select * from panel_config_items where panel_id = ?",
                                                                             new PanelConfigItemsMapper(), new Object[] {panelId});
		}catch(EmptyResultDataAccessException ex){
			return null;
		}catch(DataAccessException ex){
			throw new PeristenceException(ex);
		}
	}
    
    @Override
    public List<PanelConfigItems> getAllPanelConfigItems() throws PeristenceException {
        try{
            logMethodParameters("getAllPanelConfigItems");
            return super.getJdbcTemplate().query("select * from panel_config_items order by panel_id", new PanelConfigItemsMapper());
            
        }catch(DataAccessException ex){
            throw new PeristenceException(ex);
        }
    }

	// Inserts the panel's config items when none are stored yet, otherwise updates them.
	@Override
	public int setPanelConfigItems(PanelConfigItems panelConfigItems) throws PeristenceException {
		LOGGER.debug(panelConfigItems);
		try{
            logMethodParameters("setPanelConfigItems", panelConfigItems);
            int rowsAffected = 0;
			// The prior lookup decides the statement; both use the same parameter map, whose
			// panel_id is the row key for the update. Returns the affected row count of whichever
			// statement ran.
			PanelConfigItems tempPanelConfigItems = getPanelConfigItems(panelConfigItems.getPanelId());
			MapSqlParameterSource args = new MapSqlParameterSource();
			args.addValue("panel_id", panelConfigItems.getPanelId());
			args.addValue("ext_unlock_time", panelConfigItems.getExtUnlockTime());
			args.addValue("configitem_scheduler_period", panelConfigItems.getSchedulerPeriod());
			args.addValue("configitem_failopensecure", panelConfigItems.getFailOpenSecure());
			args.addValue("configitem_low_voltage", panelConfigItems.getLowVoltage());
			args.addValue("configitem_declinedlog_warnevery", panelConfigItems.getDeclinedLogWarnevery());
			args.addValue("configitem_eventlog_warnevery", panelConfigItems.getEventLogWarnEvery());
			args.addValue("configitem_lockout_attempts", panelConfigItems.getLockoutAttempts());
			args.addValue("configitem_lockout_duration", panelConfigItems.getLockoutDuration());
			args.addValue("configitem_scheduling_algorithm", panelConfigItems.getSchedulingAlgorithm());
			args.addValue("comm_user_issue_code", panelConfigItems.getCommUserIssueCode());
			args.addValue("device_specific_commands", panelConfigItems.getDeviceSpecificCommands());
			args.addValue("configitem_crypt_key", panelConfigItems.getCryptKey());
			
			if(tempPanelConfigItems == null){
                rowsAffected = super.getNamedParameterJdbcTemplate().update(setPanelConfigItemsQ, args);
            }
            else {
                rowsAffected = super.getNamedParameterJdbcTemplate().update(setPanelConfigItems2, args);
            }
			
            return rowsAffected; 
		}catch(DataAccessException ex){
			throw new PeristenceException(ex);
		}
	}    

	private static final class ReaderTimezoneAuthorizationMapper implements
			RowMapper<ReaderTimezoneAuthorization> {

		@Override
		public ReaderTimezoneAuthorization mapRow(ResultSet rs, int rowNum)
				throws SQLException {
			ReaderTimezoneAuthorization row = new ReaderTimezoneAuthorization();
			// authorization_type must name an AuthorizationType constant, or Enum.valueOf throws
			// IllegalArgumentException.
			row.setReaderTimezoneId(rs.getInt("reader_timezone_id"));
			row.setAuthorizationId(rs.getString("authorization_id"));
			row.setAuthorizationType(Enum.valueOf(AuthorizationType.class, rs
					.getString("authorization_type")));
			return row;
		}
	}

	@Override
	public List<ReaderUserCount> getReaderuserCounts() throws PeristenceException {
		try {
			logMethodParameters("getReaderuserCounts");
			// Rows are grouped per reader number and access point id across all panels;
			// getReaderuserCountsQ shows how each count is formed.
			List<ReaderUserCount> readerUserCountsList = super.getJdbcTemplate()
					.query(getReaderuserCountsQ, new RowMapper<ReaderUserCount>() {
						public ReaderUserCount mapRow(ResultSet rs, int rowNum) throws SQLException {
							return new ReaderUserCount(rs.getString("reader_number"), rs.getString("access_point_id"), rs.getInt("the_count"));
						}
					});
			return readerUserCountsList;
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public List<ReaderTimezoneAuthorization> getTimezoneReaderTimezoneAuthList(
			String panelId, String tzNum, AuthorizationType authorizationType)
			throws PeristenceException {
		try {
			logMethodParameters("getTimezoneReaderTimezoneAuthList", panelId, tzNum, authorizationType);
			// Bound as timezone number, panel id, authorization type name.
			return super.getJdbcTemplate().query(getTimezoneReaderTimezoneAuthListQ,
					new ReaderTimezoneAuthorizationMapper(), tzNum, panelId, authorizationType.name());
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public List<ReaderTimezoneAuthorization> getReaderTimezoneAuthorizationsByType(
			int readerTimezoneId, AuthorizationType authorizationType)
			throws PeristenceException {
		try {
			logMethodParameters("getReaderTimezoneAuthorizationByType", readerTimezoneId, authorizationType);
			// query returns an empty list when nothing matches, so callers receive an empty list
			// in that case.
			return super.getJdbcTemplate().query("select * from reader_timezone_authorizations where reader_timezone_id = ? and authorization_type= ?",
					new ReaderTimezoneAuthorizationMapper(), readerTimezoneId, authorizationType.name());
		} catch (EmptyResultDataAccessException e) {
			return null;
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	/**
	 * Called by Spring's DAO support once the JdbcTemplate is configured; the PostgreSQL
	 * statement_timeout value is in milliseconds.
	 */
	@Override
	protected void initTemplateConfig() {
		super.initTemplateConfig();
		//Set to 60 seconds
		super.getJdbcTemplate().execute("SET statement_timeout TO 60000");
	}

	private void logMethodParameters(String methodName, Object... args) {
		// Formats arguments only when debug is on, using each argument's toString, e.g.
		// ("getPanel", "P1") logs "Method called getPanel(P1)".
		if (LOGGER.isDebugEnabled()) {
			String parameters = org.springframework.util.StringUtils.arrayToCommaDelimitedString(args);
			LOGGER.debug("Method called " + methodName + "(" + parameters + ")");
		}
	}

	private static final class CardholderMapper implements RowMapper<Cardholder>{

		@Override
		public Cardholder mapRow(ResultSet rs, int rowNum)
				throws SQLException {
			Cardholder row = new Cardholder();
			row.setCardholderId(rs.getString("cardholder_id"));
			row.setFirstname(rs.getString("cardholder_fname"));
			row.setMidname(rs.getString("cardholder_midname"));
			row.setLastname(rs.getString("cardholder_lname"));
			row.setSsno(rs.getString("cardholder_ssno"));
			row.setAddress(rs.getString("cardholder_address"));
			row.setPhone(rs.getString("cardholder_phone"));
			row.setEmail(rs.getString("cardholder_email"));
			row.setTitle(rs.getString("cardholder_title"));
			row.setExt(rs.getString("cardholder_ext"));
			return row;
		}
	}

	@Override
	public Cardholder getCardholder(String cardholderId) {
		logMethodParameters("getCardHolder", cardholderId);
		Cardholder tempCardholder = null;
		try{
			// Every DataAccessException, including no row found, is logged at info and turned into
			// a null result rather than an exception.
			tempCardholder = super.getJdbcTemplate().queryForObject("select * from cardholder where cardholder_id = ?",
					new CardholderMapper(), cardholderId);
		}catch(DataAccessException e){
			LOGGER.info("getCardholder -> exception in get"+e.getMessage());
		}
		return tempCardholder;
	}

	@Override
	public String persistCardHolder(Cardholder cardholder) throws PeristenceException {
		logMethodParameters("persistCardHolder", cardholder);
		// Looked up by the incoming cardholder id: absent means insert, present means update of
		// every other column. A failure is only logged at info; after a failed insert the result
		// is null, while after a failed update it is still the existing id, set before the update
		// ran.
		Cardholder tempCardholder = getCardholder(cardholder.getCardholderId());
		String returnCardHId = null;
		MapSqlParameterSource args = new MapSqlParameterSource();
		args.addValue("cardholder_id", cardholder.getCardholderId());
		args.addValue("cardholder_fname", cardholder.getFirstname());
		args.addValue("cardholder_midname", cardholder.getMidname());
		args.addValue("cardholder_lname", cardholder.getLastname());
		args.addValue("cardholder_ssno", cardholder.getSsno());
		args.addValue("cardholder_address", cardholder.getAddress());
		args.addValue("cardholder_phone", cardholder.getPhone());
		args.addValue("cardholder_email", cardholder.getEmail());
		args.addValue("cardholder_title", cardholder.getTitle());
		args.addValue("cardholder_ext", cardholder.getExt());

		try {
			if(tempCardholder==null){
				super.getNamedParameterJdbcTemplate().update(persistCardHolderQ, args);
				returnCardHId = cardholder.getCardholderId();
			}else{
				returnCardHId = tempCardholder.getCardholderId();
				super.getNamedParameterJdbcTemplate().update(updateCardHolderQ, args);
			}
		} catch (DataAccessException e) {
			LOGGER.info("persistCardHolder -> exception in persist"+e.getMessage());
		}
		return returnCardHId;
	}

	@Override
	public void deleteCardholder(String cardholderId){
		logMethodParameters("deleteCardHolder", cardholderId);
		try {
			// Unlike getCardholder and persistCardHolder, failures here are thrown as
			// PeristenceException.
			super.getJdbcTemplate().update("delete from cardholder where cardholder_id = ?", cardholderId);
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	/**
	 * This maps badge_id to the cardholder number and cardholder_id to the cardholder id.
	 */
	private static final class BadgeCardholderMapper implements RowMapper<BadgeCardholder>{

		@Override
		public BadgeCardholder mapRow(ResultSet rs, int rowNum)
				throws SQLException {
			BadgeCardholder row = new BadgeCardholder();
			row.setCardholder_num(rs.getString("badge_id"));
			row.setCardholder_id(rs.getString("cardholder_id"));
			return row;
		}
	}

	@Override
	public BadgeCardholder getBadgeCardholder(String badgeId) {
		logMethodParameters("getBadgeCardholder", badgeId);
		BadgeCardholder tempCardholder = null;
		try{
			// Any access failure, including no row, is logged at info and gives null.
			tempCardholder = super.getJdbcTemplate().queryForObject("select * from badge_cardholder where badge_id = ?",
					new BadgeCardholderMapper(), badgeId);
		}catch(DataAccessException e){
			LOGGER.info("getBadgeCardholder -> exception in get"+e.getMessage());
			return null;
		}
		return tempCardholder;
	}

	@Override
	public String persistBadgeCardHolder(BadgeCardholder badgeCh) throws PeristenceException {
		logMethodParameters("persistBadgeCardHolder", badgeCh);
		// The bean's cardholder_num carries the badge id: it is the lookup key and the :badge_id
		// value. Absent means insert, present means the badge's cardholder_id is updated; failures
		// are only logged at info.
		BadgeCardholder tempCardholder = getBadgeCardholder(badgeCh.getCardholder_num());
		String returnCardHId = null;

		MapSqlParameterSource args = new MapSqlParameterSource();
		args.addValue("cardholder_id", badgeCh.getCardholder_id());
		args.addValue("badge_id", badgeCh.getCardholder_num());
		try {
			if(tempCardholder==null){
				super.getNamedParameterJdbcTemplate().update(persistBadgeCardHolderQ, args);
				returnCardHId = badgeCh.getCardholder_id();
			}else{
				returnCardHId = tempCardholder.getCardholder_id();
				super.getNamedParameterJdbcTemplate().update(updateBadgeCardHolderQ, args);
			}
		} catch (DataAccessException e) {
			LOGGER.info("persistBadgeCardHolder -> exception in persist"+e.getMessage());
		}

		return returnCardHId;
	}

	@Override
	public void deleteBadgeCardholder(String badgeId)  {
		logMethodParameters("deleteBadgeCardholder", badgeId);
		try {
			// Failures here are thrown as PeristenceException, unlike the badge cardholder lookup
			// and persist.
			super.getJdbcTemplate().update("delete from badge_cardholder where badge_id = ?", badgeId);
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public Cardholder getMappedCardholderFromBadgeId(String badgeId) {
		logMethodParameters("getMappedCardholderFromBadgeId", badgeId);
		Cardholder tempCardholder = null;
		try{
			// Joins the badge link to its cardholder; no link, or a link to a missing cardholder,
			// gives null.
			tempCardholder = super.getJdbcTemplate().queryForObject("select ch.* from badge_cardholder bg," +
					" cardholder ch where ch.cardholder_id = bg.cardholder_id and bg.badge_id = ?",
					new CardholderMapper(), badgeId);
		}catch(DataAccessException e){
			LOGGER.info("getMappedCardholderFromBadgeId -> exception in get"+e.getMessage());
			return null;
		}
		return tempCardholder;
	}

	@Override
	public List<AuthUser> getUserIdsAndAuthForAccessLevel(String panelId,
														  String cardNumber, List<String> accessLevelIds) {
		// No catch here: access failures propagate as Spring DataAccessException. The access level
		// list expands into the IN clause.
		Map<String, Object> params = new HashMap<String, Object>(3, 1);
		params.put("panel_id", panelId);
		params.put("card_number", cardNumber);
		params.put("access_level_id", accessLevelIds);
		List<AuthUser> authUsers = super.getNamedParameterJdbcTemplate()
				.query(getUserIdsAndAuthForAccessLevel, params, new RowMapper<AuthUser>(){
					@Override
					public AuthUser mapRow(ResultSet rs, int rowNum)
							throws SQLException {
						AuthUser row = new AuthUser();
						row.setAuthId(rs.getString("authorization_id"));
						row.setUserId(rs.getString("dsr_user_id"));
						return row;
					}
				});
		return authUsers;
	}

	@Override
	public int deleteBadgeAccessLevels(String panelId, String cardNumber,
									   List<String> accessLevelId) throws PeristenceException {
		try {
			// Removes the listed access levels from the badge with this card number on the panel
			// only; other badges keep them. Returns the number of links removed.
			Map<String, Object> params = new HashMap<String, Object>(3, 1);
			params.put("panel_Id", panelId);
			params.put("card_number", cardNumber);
			params.put("access_level_id", accessLevelId);
			logMethodParameters("deleteBadgeAccessLevels", panelId, cardNumber);
			return super.getNamedParameterJdbcTemplate().update("delete from badge_access_levels where access_level_id in (:access_level_id)"
					+ " and badge_id in (select id from badges where panel_Id = :panel_Id and card_number = :card_number)",
					params);
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public void insertUsersForAuth(List<String> userIdList, String authId)  {
		logMethodParameters("insertUsersForAuth", authId);
		// Each user gets a new badge_user_auth row with count 1; when the row exists the count is
		// incremented instead, e.g. a user at 2 moves to 3. The increment runs only if the
		// duplicate message contains PostgreSQL's unique-violation text; otherwise the duplicate
		// is skipped. Any other failure stops the loop.
		for (String userId : userIdList) {
			try {
				LOGGER.info("Inserting row for user id {} and auth id {}", userId,authId);
				getJdbcTemplate().update(
						"insert into badge_user_auth(dsr_user_id,dsr_auth_id, user_auth_count) values (?,?,?)",
						userId, authId, 1);
			} catch (DuplicateKeyException e) {
				try {
					if(e.getMessage().contains("duplicate key value violates unique constraint")){
						LOGGER.info("Incrementing count by 1 for user id {} and auth id {}", userId,authId);
						getJdbcTemplate().update(
								"UPDATE badge_user_auth SET user_auth_count=user_auth_count+1 where dsr_user_id=? and dsr_auth_id=?",
								userId, authId);
					}
				} catch (DataAccessException ex) {
					throw new PeristenceException(ex);
				}

			} catch (DataAccessException e) {
				throw new PeristenceException(e);
			}
		}
	}

	@Override
	public void insertUserForAuthWithCount(String userId, String authId, int count) {
		logMethodParameters("insertUsersForAuth", authId);
		// A duplicate leaves the existing row and its count unchanged: inserting count 5 over a
		// stored 2 keeps 2.
		try {
			getJdbcTemplate().update("insert into badge_user_auth(dsr_user_id,dsr_auth_id, user_auth_count) values (?,?,?)",
					userId, authId, count);
		} catch (DuplicateKeyException e) {

		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}

	}

	@Override
	public int getAuthUserCount(String userId, String authId){
		int count=0;
		try {
			// A missing row gives 0 instead of an exception, unlike getCurrentUserAuthCount.
			count = getJdbcTemplate().queryForObject(
					"SELECT user_auth_count FROM badge_user_auth where dsr_user_id=? and dsr_auth_id=?",
					new Object[]{userId, authId}, Integer.class);

		} catch (EmptyResultDataAccessException e) {

		}catch (DataAccessException e){
			throw new PeristenceException(e);
		}
		return count;
	}

	@Override
	public void deleteAuthForUser(String userId, String authId) throws PeristenceException {
		logMethodParameters("deleteAuthForAUser", userId, authId);
		try {
			// Deletes the single user and authorization row whatever its count is.
			getJdbcTemplate().update("delete from badge_user_auth where dsr_user_id=? and dsr_auth_id=?",
					userId, authId);

		} catch (DuplicateKeyException e) {

		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public int decrementAuthUserCount(String userId, String authId) throws PeristenceException {
		logMethodParameters("decrementAuthUserCount", userId, authId);
		int noOfRowsUpdated = -1;
		try {
			// The user_auth_count>1 guard keeps the count from falling below 1: a count of 3
			// becomes 2 and 1 is returned, while a count of 1, or no row, gives 0 and nothing
			// changes.
			noOfRowsUpdated = getJdbcTemplate().update(
					"UPDATE badge_user_auth SET user_auth_count=user_auth_count-1 where dsr_user_id=? and dsr_auth_id=? and "
							+ "user_auth_count>1",
					userId, authId);
		} catch (DuplicateKeyException e) {

		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
		return noOfRowsUpdated;
	}

	@Override
	public void deleteAuthForUsers(List<String> dsrUsersToRemove, String authId) throws PeristenceException {
		logMethodParameters("deleteAuthForUsers", authId);
		try {
			Map<String, Object> params = new HashMap<String, Object>(2, 1);
			params.put("dsr_auth_id", authId);
			// A null or empty user list widens the delete to every user of the authorization
			// rather than to none.
			if(null != dsrUsersToRemove && !dsrUsersToRemove.isEmpty()){
				params.put("dsr_user_id",dsrUsersToRemove);
				super.getNamedParameterJdbcTemplate()
						.update("delete from badge_user_auth where  dsr_auth_id=:dsr_auth_id and dsr_user_id in (:dsr_user_id)",
								params);
			}else{
				super.getNamedParameterJdbcTemplate()
						.update("delete from badge_user_auth where  dsr_auth_id=:dsr_auth_id",
								params);
			}

		} catch (DuplicateKeyException e) {

		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public void deleteAuthUsersCascade(List<String> dsrUserIdList) throws PeristenceException {
		logMethodParameters("deleteBadgeUsersFromAuth");
		try {
			Map<String, Object> params = new HashMap<String, Object>(2, 1);
			params.put("dsr_user_id", dsrUserIdList);
			// Deletes every authorization row of the listed users, whatever the authorization.
			super.getNamedParameterJdbcTemplate().update(deleteAuthUsersCascade, params);

		} catch (DuplicateKeyException e) {

		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public String getAccessPointSerialFromCardNumber(String cardNumber) {
		// Errors are logged at info and give null instead of an exception; the card number is not
		// limited to any panel.
		logMethodParameters("getAccessPointSerialFromCardNumber", cardNumber);
		String accessPointSerialNumber = null;
		try{
			// The joins give one row per reader of each panel that the badge's levels reach: the
			// first serial is taken, and no row gives null.
			List<String> accessPointSerialNumbers = super.getJdbcTemplate().queryForList(
							"select r.access_point_serial_number from badges b, badge_access_levels bal, "
									+ "panel_access_levels pal, readers r where b.card_number=?"
									+ " and b.id=bal.badge_id and bal.access_level_id= pal.access_level_id and pal.panel_id=r.panel_id",
					String.class, cardNumber);
			accessPointSerialNumber = accessPointSerialNumbers.isEmpty() ? null : accessPointSerialNumbers.get(0);

		}catch(DataAccessException e){
			LOGGER.info("getAccessPointSerialFromCardNumber -> exception in get"+e.getMessage());
			return null;
		}
		return accessPointSerialNumber;
	}

	@Override
	public int deletePanelOldHolidays(String panelId, List<Integer> oldHolidayIDs)
			throws PeristenceException {
		try {
			Map<String, Object> params = new HashMap<String, Object>(3, 1);
			params.put("panel_id", panelId);
			params.put("old_holiday_id", oldHolidayIDs);
			logMethodParameters("deletePanelOldHolidaysQ",
					panelId, oldHolidayIDs);
			// Deletes only the listed holiday ids that belong to the panel; ids from other panels
			// are left alone, and their day exception rows are not part of this statement.
			return super
					.getNamedParameterJdbcTemplate().update(
							"delete from panel_holidays where panel_id = :panel_id and id in (:old_holiday_id)",
							params);
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
    public String getexceptionDayNumber(String exceptionId)
            throws PeristenceException {
        try {
            logMethodParameters("getexceptionDayNumber", exceptionId);
            // queryForObject expects at most one row for the exception id; none gives null.
            return getJdbcTemplate()
                    .queryForObject(
                            "select day_number from panel_holiday_day_exceptions "
                                    + "where day_exception_id=?",
                            String.class, exceptionId);
        } catch (EmptyResultDataAccessException e) {
            return null;
        } catch (DataAccessException e) {
            throw new PeristenceException(e);
        }
    }

	@Override
	public void deleteAuthAndUser(String authId) {
		// Logs a warning on every call, then removes all user rows of the authorization regardless
		// of their counts.
		LOGGER.warn("deleteAuthAndUser called for authId " + authId);
		logMethodParameters("deleteAuthAndUserForAuth", authId);
		try {
			getJdbcTemplate().update("delete from badge_user_auth where dsr_auth_id=?",
					authId);
		} catch (DuplicateKeyException e) {
			//Intentionally ignoring
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public int getCurrentUserAuthCount(String userId, String authId) {
		try {
			// Unlike getAuthUserCount, a missing row is not turned into 0:
			// EmptyResultDataAccessException is a DataAccessException and is wrapped.
			return getJdbcTemplate().queryForObject(
					"SELECT user_auth_count FROM badge_user_auth where dsr_user_id=? and dsr_auth_id=?",
					new Object[]{userId, authId}, Integer.class);
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public List<String> getUsersForAuth(String authId) throws PeristenceException {
		try {
			logMethodParameters("getUsersForAuth", authId);
			// Returns every user id that has a row for the authorization, in database order.
			return getJdbcTemplate()
					.query("SELECT dsr_user_id FROM badge_user_auth where dsr_auth_id=?",new RowMapper<String>() {
							@Override
							public String mapRow(ResultSet rs, int rowNum) throws SQLException {
								return new String(rs.getString("dsr_user_id"));
							}
						}, new Object[] { authId });
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public String getPanelDownloadStatus(String panelId) {
		try {
			// An unknown panel raises a wrapped exception rather than returning null; the value is
			// the enum name stored by updatePanelDownloadStatus.
			return super
					.getJdbcTemplate()
					.queryForObject(
							"select panel_download_status from panels where panel_id=?",
							String.class,
							panelId);
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

}
