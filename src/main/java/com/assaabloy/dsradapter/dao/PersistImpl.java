package com.assaabloy.dsradapter.dao;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcDaoSupport;

/*
 * Logger and SQL query constants used by the data access code for panels,
 * readers, holidays, timezones, card formats, badges, access levels and cardholders.
 */
public class PersistImpl extends NamedParameterJdbcDaoSupport implements Persist {
	private static final Logger LOGGER = LogManager.getLogger(PersistImpl.class);
	/**
	 * Long id lists are split into statements of at most this many values, e.g. 2500 ids run as
	 * 1000, 1000 and 500.
	 */
	private static final Integer IN_QUERY_CHUNK_SIZE = 1000; // chunk size for long IN (...) parameter lists

	/**
	 * PostgreSQL reads this value in milliseconds, so 60000 is 60 seconds; a plain SET lasts for
	 * the whole session of that connection, not just one statement.
	 */
	private static final String SET_STATEMENT_TIMEOUT = "SET statement_timeout TO 60000"; // set timeout: 60 secs
	private static final String MAG_FORMAT = "MAG_CARD_FORMAT";

	private static String schemaVersionQ = "select schema_version from adapter_info";
	/**
	 * min() over no matching rows gives null, and panel_id = null matches nothing, so an unused
	 * status gives an empty result, not an error.
	 */
	private static final String anyPanelFromDbQ = "select * from panels where panel_id = (select min(panel_id) from panels where panel_status=?)";
	private static final String panelFromDbQ = "select * from panels where panel_id=?";
	private static final String panelsFromDbQ = "select * from panels where initialized_flag=?";
	/**
	 * Ordering by panel_id keeps the panel list in the same order on every call.
	 */
	private static final String allPanelsFromDbQ = "select * from panels order by panel_id";

	private static final String getReaderCardFormatIdsQ = "select card_format_id from reader_card_formats where reader_id = ?";
	private static final String getReaderCardFormatQ;
	private static final String getReadersListQ = "select * from readers where panel_id=?";
	private static final String getReadersWithCardFormatQ = "select * from readers where panel_id=? and id in (select reader_id from reader_card_formats where card_format_id=?)";

	/**
	 * The map keys must match these parameter names (noofdays, holidaytypes, dayexceptiongroupid),
	 * which differ from the column names.
	 */
	private static final String persistHolidaysQ = "insert into panel_holidays(panel_id, day,month,year,number_of_days, holiday_types,day_exception_group_id) values (:panel_id,:day,:month,:year,:noofdays,:holidaytypes,:dayexceptiongroupid)";
	/**
	 * One row per exception day; holiday_id refers to a panel_holidays row, so that row must exist
	 * first.
	 */
	private static final String persistHolidaysQ2 = "insert into panel_holiday_day_exceptions(holiday_id,day_number,day_exception_id) values (?,?,?)";
	/**
	 * Ordered by day_number so the returned list follows the days of the holiday in order.
	 */
	private static final String getHolidayDayExceptionIdListQ = "select * from panel_holiday_day_exceptions where holiday_id = ? order by day_number";
	private static final String getPanelHolidayQ = "select * from panel_holidays where panel_id=? and year=? and month=? and day=?";
	private static final String deletePanelHolidaysQ = "delete from panel_holidays where panel_id = ?";

	private static final String deleteTimezoneIntervalsQ = "delete from timezone_intervals where panel_id = ? and timezone_number=?";
	/**
	 * Insert and update are both keyed by panel_id and timezone_number; note that the update below
	 * takes the key values last, not first.
	 */
	private static final String persistPanelTimezoneQ = "insert into panel_timezones(panel_id,   timezone_number, schedule_id, is_double_swipe) VALUES(?,?,?,? )";
	private static final String persistPanelTimezoneQ2 = "update panel_timezones set schedule_id=?, is_double_swipe=?  where panel_id=? and timezone_number=?";
	private static final String persistPanelTimezoneQ3;
	private static final String persistPanelTimezoneQ4 = "insert into interval_days_of_week( interval_id, day_of_week ) values (?,?)";
	private static final String getAllTimezoneIntervalsQ = "select * from timezone_intervals where panel_id = ?";
	private static final String getTimezoneIntervalsQ = "select * from timezone_intervals where panel_id = ? and timezone_number = ?";
	private static final String getTimezoneIntervalsQ2 = "select day_of_week from interval_days_of_week where interval_id = ?";

	private static final String getPanelSchedulesQ = "select schedule_id from panel_timezones where panel_id = ?";
	private static final String getPanelTimezoneQ = "select timezone_number, schedule_id, is_double_swipe from panel_timezones where panel_id=? and timezone_number=?";
	/**
	 * Reader timezones are found through the panel's readers, and this runs before
	 * deletePanelTimezoneQ2 removes the panel timezone itself.
	 */
	private static final String deletePanelTimezoneQ = "delete from reader_timezones where timezone_number = ? and reader_id in (select id from readers where panel_id = ?)";
	private static final String deletePanelTimezoneQ2 = "delete from panel_timezones where panel_id = ? and timezone_number=?";

	private static final String persistCardFormatQ;
	private static final String persistCardFormatQ2;

	private static final String getCardFormatQ = "select * from card_formats where panel_id=? and card_format_id=?";
	private static final String getPanelCardFormatsListQ = "select * from card_formats where panel_id=? order by wiegand_bitsextid  asc ";
	/**
	 * Picks the single format with the fewest bits that still holds the requested count, and among
	 * equal sizes the highest extended id; rows whose card_format_type is null fail the != test
	 * and are never chosen.
	 */
	private static final String getPanelCardFormatsListNonMagCardQ = "select * from card_formats where panel_id=? and card_format_type != ? and wiegand_numbitsoncard >= ? order by wiegand_numbitsoncard asc, wiegand_bitsextid desc limit 1";

	/**
	 * Reader card formats are replaced the same way: delete all for the reader, then insert each
	 * one.
	 */
	private static final String refreshReaderCardFormatsQ = "delete from reader_card_formats where reader_id=?";
	private static final String refreshReaderCardFormatsQ2 = "insert into reader_card_formats(reader_id,  card_format_id) VALUES(?, ?)";

	private static final String persistReaderQ;

	private static final String persistReaderQ2;
	private static final String deleteReaderQ = "delete from readers where id=?";

	private static final String persistBadgeQ;
	/**
	 * The badge id is the last parameter; the values bound before it must follow the column order
	 * of the set clause.
	 */
	private static final String persistBadgeQ2 = "update badges set pin=?, activation_Date=?,"
			+ "deactivation_Date=?,use_extended_strike=?,issue_Code=?,comm_user_flag=?,dbo_user_flag=?, use_count=? where id=?";
	/**
	 * Access levels of a badge are replaced by deleting them all here and then inserting each one
	 * with the next statement.
	 */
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
	/**
	 * Unquoted identifiers are case-insensitive in SQL, so panel_Id here is the same column as
	 * panel_id.
	 */
	private static final String deleteBadgeAccessLevelsQ = "delete from badge_access_levels where access_level_id=? and badge_id in (select id from badges where panel_Id=?)";
	private static final String deleteBadgeQ = "delete from badges where panel_id=? and card_number=?";
	private static final String getBadgeUsersQQ;
	private static final String getBadgeUsersQ;
	private static final String getBadgeUserQ;
	/**
	 * An aggregate without group by always returns exactly one row, with a null card_number when
	 * the user has no badge on the panel.
	 */
	private static final String getCardNumberByDsrUserIdQ = "select max(b.card_number) as card_number from badges b,badge_users bu where b.id = bu.badge_id and b.panel_id=? and bu.dsr_user_id = ?";
	private static final String getExtIdByCardNum = "select card_extendedid from badges where card_number = ? and panel_id = ?";
	/**
	 * Like the query above but across all panels; the result is still one row, null when nothing
	 * matches.
	 */
	private static final String getCardNumberByDsrUserIdQQ = "select max(b.card_number) as card_number from badges b,badge_users bu where b.id = bu.badge_id and bu.dsr_user_id = ?";
	private static final String getExtendedBadgeUserIdsQ;
	private static final String getBadgeQ = "select * from badges where panel_id=? and card_number=?";
	private static final String deleteBadgeUserQQ = "delete from badge_users where badge_id in (select id from badges where panel_id=?) and dsr_user_id=?";
	private static final String persistPanelAccessLevelQ = "insert into panel_access_levels(panel_id, access_level_id ) VALUES(?, ? )";
	private static final String getPanelAccessLevelQ = "select * from panel_access_levels where panel_id = ? and access_level_id = ?";
	/**
	 * Only whether a row comes back matters; the selected constant is never a data value.
	 */
	private static final String panelAccessLevelExistsQ = "select 'x' from panel_access_levels where panel_id = ? and access_level_id = ?";
	private static final String deletePanelAccessLevelQ = "delete from panel_access_levels where panel_id=? and access_level_id=?";	

	/**
	 * Readers are matched by panel and reader number here, not by their row id.
	 */
	private static final String setReaderAccessModeQ = "update readers set access_mode=?, access_point_mode_id=? where panel_id=? and reader_number=?";

	private static final String readerTimezoneAuthorizationQ2 = "delete from reader_timezone_authorizations where authorization_id=? ";
	private static final String persistCardFormatAuthorizationQ = "insert into reader_timezone_authorizations(reader_timezone_id, authorization_id ,authorization_type ) VALUES(?, ?, ?)";

	private static final String persistPanelQ;

	private static final String persistPanelQ2;

	private static final String panelStatusQ = "select panel_status from panels where panel_id=?";
	private static final String deletePanelQ = "delete from panels where panel_id=?";
	/**
	 * The scalar subquery yields true only for badges on the given panel and null otherwise, so
	 * rows of badges on other panels are kept.
	 */
	private static final String deletebadgeAccessLevelsQ = "delete from badge_access_levels where (select true from badges where badges.id = badge_access_levels.badge_id and badges.panel_Id=?)";
	/**
	 * Same pattern as above, so it must also run before deleteBadgesQ removes the badges it looks
	 * up.
	 */
	private static final String deleteBadgeUsersQ = "delete from badge_users where (select true from badges where badges.id=badge_users.badge_id and badges.panel_Id=?)";
	private static final String deleteBadgesQ = "delete from badges where panel_Id=?";
	/**
	 * The subquery reads badge_users and badges for the panel, so this must run before those rows
	 * are deleted, or it matches nothing and leaves the auth rows behind.
	 */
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
	/**
	 * Spring expands a collection bound to a named parameter into one placeholder per element,
	 * which is why long lists are chunked by IN_QUERY_CHUNK_SIZE.
	 */
	private static final String deleteBadgeAccessLevelsQ1 = "delete from badge_access_levels where access_level_id in (:access_level_id) and badge_id in (select id from badges where panel_Id = :panel_Id and card_number = :card_number)";        
	private static final String persistAuthUserQ = "insert into badge_user_auth(dsr_user_id,dsr_auth_id, user_auth_count) values (?,?,?)";
	private static final String deleteAuthUserQ = "delete from badge_user_auth where dsr_user_id=? and dsr_auth_id=?";
	private static final String deleteAuthUsersQ = "delete from badge_user_auth where  dsr_auth_id=:dsr_auth_id and dsr_user_id in (:dsr_user_id)";
	/**
	 * Removes every user row of the authorization, the same as deleteAuthAndUserQ but with a named
	 * parameter.
	 */
	private static final String deleteAuthWithNoUsersQ = "delete from badge_user_auth where  dsr_auth_id=:dsr_auth_id";
	private static final String deleteAuthUsersCascade = "delete from badge_user_auth where dsr_user_id in (:dsr_user_id)";        
	/**
	 * There is no distinct, so the same serial number can come back more than once when a badge
	 * reaches a panel through several access levels.
	 */
	private static final String getAccessPointSerialFromCardNumberQ = "select r.access_point_serial_number from badges b, badge_access_levels bal, "
			+ "panel_access_levels pal, readers r where b.card_number=? and b.id=bal.badge_id and bal.access_level_id= pal.access_level_id and pal.panel_id=r.panel_id";
	private static final String deletePanelOldHolidaysQ = "delete from panel_holidays where panel_id = :panel_id and id in (:old_holiday_id)";
	private static final String exceptionDayNumberDbQ = "select day_number from panel_holiday_day_exceptions where day_exception_id=?";
	private static final String deleteAuthAndUserQ = "delete from badge_user_auth where dsr_auth_id=?";

	/**
	 * Reading the count here and writing it back with the next statement is two separate steps;
	 * another session can change the row in between.
	 */
	private static final String getAuthUserCountQ = "SELECT user_auth_count FROM badge_user_auth where dsr_user_id=? and dsr_auth_id=?";        
	private static final String updateAuthUserCountQ = "UPDATE badge_user_auth SET user_auth_count=? where dsr_user_id=? and dsr_auth_id=?";       
	/**
	 * The increment happens inside the database in one statement, so two concurrent callers cannot
	 * both read the same old count.
	 */
	private static final String updateAuthUserCountBy1Q = "UPDATE badge_user_auth SET user_auth_count=user_auth_count+1 where dsr_user_id=? and dsr_auth_id=?"; 
	/**
	 * Decrements only while the count is above 1, so this never brings a count to 0; a row already
	 * at 1 is left as is and zero rows are reported, so the caller must remove that row itself.
	 */
	private static final String decrementAuthUserCountBy1Q = "UPDATE badge_user_auth SET user_auth_count=user_auth_count-1 where dsr_user_id=? and dsr_auth_id=? and user_auth_count>1";
	private static final String getUsersForAuthQ = "SELECT dsr_user_id FROM badge_user_auth where dsr_auth_id=?"; 
	private static final String getPanelDownloadStatusQ = "select panel_download_status from panels where panel_id=?";
	
	
}
