package com.assaabloy.dsradapter.dao;

import org.springframework.jdbc.core.namedparam.NamedParameterJdbcDaoSupport;

// SQL query strings used by this DAO, built once in the static initializer with StringBuilder.
public class PersistImpl extends NamedParameterJdbcDaoSupport implements Persist {
/**
 * Queries using "?" take positional arguments through the plain JdbcTemplate. Those using ":name"
 * go through the NamedParameterJdbcTemplate, which this class inherits from
 * NamedParameterJdbcDaoSupport.
 */
private static final String persistPanelTimezoneQ3;
private static final String persistReaderQ;
private static final String getReaderCardFormatQ;
private static final String persistCardFormatQ;
private static final String persistCardFormatQ2;
private static final String persistBadgeQ;
private static final String persistReaderQ2;
private static final String getBadgeAccessLevelsQQ;
private static final String getUserIdsNotOnReaderQ;
private static final String getReaderBadgeDsrUserIdsQ;
private static final String getUserIdsInAuthNotAccessLevelQ;
private static final String getAccessLevelUserIdsQ;
private static final String getAllReaderBadgesQ;
private static final String getBadgeUsersQQ;
private static final String getBadgeUsersQ;
private static final String getBadgeUserQ;
private static final String getExtendedBadgeUserIdsQ;

private static final String persistPanelQ;
private static final String persistPanelQ2;
private static final String persistReaderTimezoneQ;
private static final String getTimezoneAuthListQ;
private static final String getReaderTimezoneQ;
private static final String getRelatedAuthorizationsQ;
private static final String getReaderTimezoneByAuthorizationQ;
private static final String persistTimezoneControlQ;
private static final String deleteAccessLevelReaderTimezoneQQ;
private static final String getAccessLevelReaderTimezoneIdsListQ;
private static final String getAccessLevelReaderTimezoneListQ;
private static final String accessLevelReaderTimezoneExistsQ;
private static final String anyAccessLevelReaderTimezoneExistsQ;
private static final String anyReaderTimezoneExistsQ;
private static final String getTimezoneByPanelAccessLevelAndReader;
private static final String getCardFormatDsrUserListQ;
private static final String getCardformatReaderTimezonesQ;
private static final String getBadgeAuthorizationIdListQ;
private static final String getDsrUsersQ;
private static final String getScheduleIdQ;
private static final String getAccessLevelAuthorizationsQ;
private static final String getAccessLevelAuthIdsQ;
private static final String setPanelConfigItemsQ;
private static final String setPanelConfigItems2;
private static final String getReaderuserCountsQ;
private static final String getTimezoneReaderTimezoneAuthListQ;
private static final String persistCardHolderQ;
private static final String updateCardHolderQ;
private static final String persistBadgeCardHolderQ;
private static final String updateBadgeCardHolderQ;
private static final String getUserIdsAndAuthForAccessLevel;
	
	static{
		// The constructor argument is only the starting capacity. StringBuilder grows past it, so
		// an undersized guess changes speed, not the result.
		StringBuilder sqlBldr = new StringBuilder(300);
    	sqlBldr.append("SELECT pcf.* ");
    	sqlBldr.append("FROM   card_formats AS pcf, ");
    	sqlBldr.append("       reader_card_formats AS rcf, ");
    	sqlBldr.append("       readers ");
    	sqlBldr.append("WHERE  readers.id = ? ");
    	sqlBldr.append("       AND readers.id = rcf.reader_id ");
    	sqlBldr.append("       AND rcf.card_format_id = pcf.card_format_id ");
    	// The join on panel_id is needed because a card_format_id is only unique within a panel,
    	// as the key used by persistCardFormatQ2 shows. Without it, formats with the same id on
    	// other panels would also match.
    	sqlBldr.append("       AND pcf.panel_id = readers.panel_id ");
        getReaderCardFormatQ = sqlBldr.toString();
    	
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
        // Every named parameter must have a key in the parameter source. A missing key makes
        // Spring throw rather than insert NULL.
        sqlBldr.append("VALUES     (:panel_id, "); 
        sqlBldr.append("            :timezone_number, "); 
        sqlBldr.append("            :start_hour, "); 
        sqlBldr.append("            :start_minute, "); 
        sqlBldr.append("            :end_hour, "); 
        sqlBldr.append("            :end_minute, "); 
        sqlBldr.append("            :holiday_types_bitmap, "); 
        sqlBldr.append("            :day_period_id) "); 
        persistPanelTimezoneQ3=sqlBldr.toString();
        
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
        
		sqlBldr = new StringBuilder(1200);
		// All card format columns are rewritten, so any field left out of the parameter source
		// fails the bind rather than keeping its old value.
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
		// The key columns are also in the SET list, bound to the same named values, so the row's
		// key never changes. A panel_id and card_format_id pair with no row updates zero rows
		// rather than failing.
		sqlBldr.append(" where panel_id=:panel_id and card_format_id=:card_format_id");
		persistCardFormatQ2 = sqlBldr.toString();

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
		// The named parameters use the column names, so a map or bean source needs matching keys.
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

		// Without a capacity argument the builder starts small and grows as the appends run.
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
		// The reader id is the tenth and last argument. The nine SET values come before it in the
		// order listed, not in the column order of persistReaderQ.
		sqlBldr.append("WHERE  id = ? ");
		persistReaderQ2 = sqlBldr.toString();
	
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
		 
	    sqlBldr = new StringBuilder(200);
    	// b.* returns every badges column, so row mappers depend on the column names rather than
    	// their positions. Parameters are panel id, then access level id.
    	sqlBldr.append("SELECT b.* ");
    	sqlBldr.append("FROM   badges b, ");
    	sqlBldr.append("       badge_access_levels bal ");
    	sqlBldr.append("WHERE  b.panel_id = ? ");
    	sqlBldr.append("       AND b.id = bal.badge_id ");
    	sqlBldr.append("       AND bal.access_level_id = ? ");
        getBadgeAccessLevelsQQ=sqlBldr.toString();
		
	    sqlBldr = new StringBuilder(600);
    	// DISTINCT is needed because one user reaches the same reader through several access
    	// levels, timezones or card-format rows. Without it, ids repeat.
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
    	// This excludes the given reader. The result is the users who still reach this card format
    	// through some other reader on the same panel. Parameters are panel id, reader id to
    	// exclude, then card format id.
    	sqlBldr.append("       AND r.id != ? ");
    	sqlBldr.append("       AND bu.badge_id = bal.badge_id ");
    	sqlBldr.append("       AND bu.card_format_id = ? ");
    	sqlBldr.append("       AND rcf.card_format_id = bu.card_format_id ");
    	sqlBldr.append("       AND rcf.reader_id = r.id ");
        getUserIdsNotOnReaderQ=sqlBldr.toString();
		
	    sqlBldr = new StringBuilder(600);
    	// A user appears once even if the badge grants this reader through several access levels.
    	// Parameters are reader id, panel id, then badge id.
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
    	// This excludes the given access level. The result is users who hold the authorization
    	// through any other access level on the panel. Parameters are panel id, excluded access
    	// level id, then authorization id.
    	sqlBldr.append("       AND pal.access_level_id != ? ");
    	sqlBldr.append("       AND b.id = bu.badge_id ");
    	sqlBldr.append("       AND b.panel_id = pal.panel_id ");
    	sqlBldr.append("       AND bu.badge_id = bal.badge_id ");
    	sqlBldr.append("       AND rt.id = rta.reader_timezone_id ");
    	sqlBldr.append("       AND rta.authorization_id = ? ");
    	sqlBldr.append("       AND rt.id = alrt.reader_timezone_id ");
    	sqlBldr.append("       AND alrt.access_level_id = pal.access_level_id ");
    	getUserIdsInAuthNotAccessLevelQ=sqlBldr.toString();
		
		sqlBldr = new StringBuilder(400);
		sqlBldr.append("SELECT distinct bu.dsr_user_id ");
		// Parameters are panel id, reader id, then access level id. Only users whose card format
		// the given reader accepts are returned.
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
		

	    sqlBldr = new StringBuilder(500);
    	// The columns are listed explicitly instead of b.*, so a new badges column is not returned
    	// until it is added here. Parameters are reader id, then panel id.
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
		
	    sqlBldr = new StringBuilder(200);
		 // There is no DISTINCT and no card format filter. A card number used by several
		 // badge_users rows on the panel returns one id per row.
		 sqlBldr.append("SELECT bu.dsr_user_id ");
		 sqlBldr.append("FROM   badge_users bu, ");
		 sqlBldr.append("       badges b ");
		 sqlBldr.append("WHERE  bu.badge_id = b.id ");
		 sqlBldr.append("       AND b.panel_id =? ");
		 sqlBldr.append("       AND b.card_number =? ");
        getBadgeUsersQQ=sqlBldr.toString();
				
		sqlBldr = new StringBuilder(200);
		 // There is no card number filter, so every badge user on the panel is returned, one row
		 // per badge_users row.
		 sqlBldr.append("SELECT bu.dsr_user_id, bu.card_format_id, b.comm_user_flag ");
		 sqlBldr.append("FROM   badge_users bu, ");
		 sqlBldr.append("       badges b ");
		 sqlBldr.append("WHERE  bu.badge_id = b.id ");
		 sqlBldr.append("       AND b.panel_id =? ");
		 getBadgeUsersQ = sqlBldr.toString();
		 
		 
    	 sqlBldr = new StringBuilder(200);
		 // Along with the badge user columns this adds the badge's comm_user_flag. Parameters are
		 // panel id, card number, then card format id.
		 sqlBldr.append("SELECT bu.*, b.comm_user_flag ");
		 sqlBldr.append("FROM   badge_users bu, ");
		 sqlBldr.append("       badges b ");
		 sqlBldr.append("WHERE  bu.badge_id = b.id ");
		 sqlBldr.append("       AND b.panel_id =? ");
		 sqlBldr.append("       AND b.card_number =? ");
		 sqlBldr.append("       AND bu.card_format_id =? ");
  	     getBadgeUserQ=sqlBldr.toString();
  	     
  	     sqlBldr = new StringBuilder(200);
    	 sqlBldr.append("SELECT bu.dsr_user_id ");
    	 sqlBldr.append("FROM   badge_users bu, ");
    	 sqlBldr.append("       badges b ");
    	 sqlBldr.append("WHERE  bu.badge_id = b.id ");
    	 // NamedParameterJdbcTemplate expands a collection bound to :ids into one placeholder per
    	 // element. An empty collection produces "IN ()", which most databases reject, so callers
    	 // should skip the query when there are no ids.
    	 sqlBldr.append("       AND bu.dsr_user_id IN (:ids)");
    	 // Only badges with both flags zero and a positive extended-strike value qualify. A
    	 // requested user id with no such badge is missing from the result rather than returned
    	 // empty.
    	 sqlBldr.append("       AND b.comm_user_flag = 0 ");
    	 sqlBldr.append("       AND b.dbo_user_flag = 0 ");
    	 sqlBldr.append("       AND b.USE_EXTENDED_STRIKE > 0 ");
  	     getExtendedBadgeUserIdsQ=sqlBldr.toString();
		 
  		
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
   		// There are twenty positional placeholders, one per column in the same order, with
   		// panel_id first. The argument array must match both the count and the order.
   		sqlBldr.append(" values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)  ");
   		persistPanelQ=sqlBldr.toString();
    		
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
   		// panel_id is the twentieth and last argument, after the nineteen SET values, unlike the
   		// insert where it comes first.
   		sqlBldr.append(" where panel_id=? ");
   		persistPanelQ2 = sqlBldr.toString();

    	
   		sqlBldr = new StringBuilder(300);
   		// reader_id and reader_number are both stored, and getReaderTimezoneQ matches on
   		// reader_number. Both values must describe the same reader.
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
   		
   		sqlBldr = new StringBuilder(300);
   		sqlBldr.append("SELECT rta.authorization_id ");
   		sqlBldr.append("FROM   reader_timezones rt, ");
   		sqlBldr.append("       reader_timezone_authorizations rta, ");
   		sqlBldr.append("       readers r ");
   		// The timezone number comes first and the panel id second, the reverse of most queries
   		// here.
   		sqlBldr.append("WHERE  rt.timezone_number = ? ");
   		sqlBldr.append("       AND rt.reader_id = r.id ");
   		sqlBldr.append("       AND rt.id = rta.reader_timezone_id ");
   		sqlBldr.append("       AND r.panel_id =? ");
   		getTimezoneAuthListQ = sqlBldr.toString();
   		
   		
   		sqlBldr = new StringBuilder(400);
   		sqlBldr.append("SELECT rt.id, ");
   		sqlBldr.append("       rt.reader_id, ");
   		sqlBldr.append("       rt.reader_number, ");
   		sqlBldr.append("       rt.timezone_number, ");
   		sqlBldr.append("       rt.access_point_mode_id ");
   		sqlBldr.append("FROM   reader_timezones AS rt, ");
   		sqlBldr.append("       readers AS rdr ");
   		// Parameters are panel id, reader number, then timezone number. The reader is matched by
   		// number on that panel, not by its id.
   		sqlBldr.append("WHERE  rdr.panel_id =? ");
   		sqlBldr.append("       AND rdr.id = rt.reader_id ");
   		sqlBldr.append("       AND rt.reader_number = ? ");
   		sqlBldr.append("       AND rt.timezone_number = ? ");
   		getReaderTimezoneQ = sqlBldr.toString();
   		
   		sqlBldr = new StringBuilder(300);
   		sqlBldr.append("SELECT rta.authorization_id ");
   		sqlBldr.append("FROM   reader_timezone_authorizations rta ");
   		sqlBldr.append("WHERE  rta.authorization_id != ? ");
   		// Both subqueries take the same authorization id, so it is bound three times, in positions
   		// one to three. The first subquery sits behind "=" and so must yield a single row. If the
   		// authorization has no rows, it yields NULL and nothing matches.
   		sqlBldr.append("  AND  rta.authorization_type = (SELECT a.authorization_type ");
   		sqlBldr.append("                                      FROM   reader_timezone_authorizations a ");
   		sqlBldr.append("                                      WHERE  a.authorization_id =? ) ");
   		sqlBldr.append("  AND  rta.reader_timezone_id IN (SELECT a.reader_timezone_id ");
   		sqlBldr.append("                                      FROM   reader_timezone_authorizations a ");
   		sqlBldr.append("                                      WHERE  a.authorization_id =? )");
   		getRelatedAuthorizationsQ = sqlBldr.toString();
   		
   	    sqlBldr = new StringBuilder(200);
   		// One authorization can link several reader timezones, so this may return more than one
   		// id.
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
   		
   		sqlBldr = new StringBuilder(400);
   		sqlBldr.append("DELETE FROM access_level_reader_timezones alrt ");
   		sqlBldr.append("WHERE  alrt.access_level_id =? ");
   		// The subquery limits the delete to reader timezones on readers of the given panel. Links
   		// of the same access level on other panels stay. Parameters are access level id, then
   		// panel id.
   		sqlBldr.append("       AND reader_timezone_id IN (SELECT rt.id ");
   		sqlBldr.append("                                  FROM   reader_timezones rt, ");
   		sqlBldr.append("                                         readers r ");
   		sqlBldr.append("                                  WHERE  rt.reader_id = r.id ");
   		sqlBldr.append("                                         AND r.panel_id = ?) ");
   		deleteAccessLevelReaderTimezoneQQ = sqlBldr.toString();
   		
   		sqlBldr = new StringBuilder(400);
   		sqlBldr.append("SELECT alrt.reader_timezone_id ");
   		sqlBldr.append("FROM   access_level_reader_timezones alrt, ");
   		sqlBldr.append("       reader_timezones rt, ");
   		sqlBldr.append("       readers r ");
   		// The filters match deleteAccessLevelReaderTimezoneQQ, so these ids are exactly the rows
   		// that delete would remove.
   		sqlBldr.append("WHERE  alrt.access_level_id =? ");
   		sqlBldr.append("       AND alrt.reader_timezone_id = rt.id ");
   		sqlBldr.append("       AND rt.reader_id = r.id ");
   		sqlBldr.append("       AND r.panel_id = ? ");
   		getAccessLevelReaderTimezoneIdsListQ = sqlBldr.toString();
   		
   		sqlBldr = new StringBuilder(400);
   		// Parameters are panel id, then access level id. The result holds only reader timezones on
   		// that panel's readers.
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
   		
   		sqlBldr = new StringBuilder(200);
   		// This is an existence test that returns one row per matching link and no rows when
   		// absent. Callers read the row count, not the constant.
   		sqlBldr.append("SELECT 'x' ");
   		sqlBldr.append("FROM   access_level_reader_timezones AS alrt ");
   		sqlBldr.append("WHERE  alrt.access_level_id = ? ");
   		sqlBldr.append("       AND reader_timezone_id = ? ");
   		accessLevelReaderTimezoneExistsQ = sqlBldr.toString();
   		
   		sqlBldr = new StringBuilder(200);
   		// DISTINCT collapses the result to at most one row, so an empty list means no access level
   		// uses this reader timezone.
   		sqlBldr.append("SELECT distinct 'x' ");
   		sqlBldr.append("FROM   access_level_reader_timezones AS alrt ");
   		sqlBldr.append("WHERE  reader_timezone_id = ? ");
   		anyAccessLevelReaderTimezoneExistsQ = sqlBldr.toString();
   		
   		sqlBldr = new StringBuilder(400);
   		// COUNT always returns exactly one row, with zero when the panel has no reader timezone
   		// with that number, so a single-value read never finds no rows.
   		sqlBldr.append("SELECT COUNT(1) ");
   		sqlBldr.append("FROM   reader_timezones AS rt, ");
   		sqlBldr.append("       readers AS rdr ");
   		sqlBldr.append("WHERE  rdr.panel_id =? ");
   		sqlBldr.append("       AND rdr.id = rt.reader_id ");
   		sqlBldr.append("       AND rt.timezone_number = ? ");
   		anyReaderTimezoneExistsQ = sqlBldr.toString();
   		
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
   		// Timezone numbers are matched within pt.panel_id only, so the panel id must be the panel
   		// that owns the reader. Parameters are panel id, access level id, then reader id.
   		sqlBldr.append("       AND pt.timezone_number = rt.timezone_number ");
   		getTimezoneByPanelAccessLevelAndReader = sqlBldr.toString();
   		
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
   		// Parameters are panel id first, then card format id.
   		sqlBldr.append("       AND badges.panel_id = ? ");
   		sqlBldr.append("       AND badge_users.card_format_id = ? ");
   		getCardFormatDsrUserListQ = sqlBldr.toString();
   		
   		sqlBldr = new StringBuilder(600);
   		// DISTINCT is needed because each badge and user sharing the card format would otherwise
   		// repeat the same reader timezone row.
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
   		// The parameter order here is card format id, then panel id, the reverse of
   		// getCardFormatDsrUserListQ.
   		sqlBldr.append("       AND bus.card_format_id = ? ");
   		sqlBldr.append("       AND b.panel_id = ? ");
   		getCardformatReaderTimezonesQ = sqlBldr.toString();
   		
   		sqlBldr = new StringBuilder(600);
   		// Parameters are authorization type, reader id, then card number.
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
		
   		sqlBldr = new StringBuilder(500);
   		sqlBldr.append("select distinct dsr_user_id,card_number, card_format_id ");
   		sqlBldr.append("from ");
   		sqlBldr.append("  badge_users bu, ");
   		sqlBldr.append("  badges b, ");
   		sqlBldr.append("  badge_access_levels bal, ");
   		sqlBldr.append("  access_level_reader_timezones alrt ");
   		// Parameters are reader timezone id, then panel id. DISTINCT removes repeats from a badge
   		// holding several access levels that include this timezone.
   		sqlBldr.append("where alrt.reader_timezone_id = ? and ");
   		sqlBldr.append("  alrt.access_level_id = bal.access_level_id and   ");
   		sqlBldr.append("  bal.badge_id = b.id and ");
   		sqlBldr.append("  b.panel_id = ? and ");
   		sqlBldr.append("  bu.badge_id = b.id");
   		getDsrUsersQ = sqlBldr.toString();
   		
   		sqlBldr = new StringBuilder(200);
   		sqlBldr.append("select rt.timezone_number from ");
   		sqlBldr.append("   panel_timezones pt, ");
   		sqlBldr.append("   reader_timezones rt ");
   		sqlBldr.append(" where ");
   		sqlBldr.append("   rt.id = ? and ");
   		// This returns rt.timezone_number only when that panel has a panel_timezones row with the
   		// same number. Otherwise no row is returned. Parameters are reader timezone id, then panel
   		// id.
   		sqlBldr.append("   rt.timezone_number = pt.timezone_number and ");
   		sqlBldr.append("   pt.panel_id = ?");
   		getScheduleIdQ = sqlBldr.toString();
   		
   		sqlBldr = new StringBuilder(600);
   		sqlBldr.append("SELECT DISTINCT rta.authorization_id, ");
   		sqlBldr.append("                rt.authorization_type, ");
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
   		sqlBldr.append("       AND alrt.access_point_id =? ");
   		// DISTINCT covers every selected column, so one authorization id can appear on several
   		// rows. The ORDER BY keeps those rows next to each other.
   		sqlBldr.append("ORDER  BY rta.authorization_id ");
   		getAccessLevelAuthorizationsQ = sqlBldr.toString();
   		
   		sqlBldr = new StringBuilder(600);
   		// There is no panel filter, so authorizations from every panel's reader timezones linked
   		// to the access level are returned.
   		sqlBldr.append("SELECT DISTINCT rta.authorization_id ");
   		sqlBldr.append("FROM   reader_timezone_authorizations rta, ");
   		sqlBldr.append("       access_level_reader_timezones alrt ");
   		sqlBldr.append("WHERE  rta.reader_timezone_id = alrt.reader_timezone_id ");
   		sqlBldr.append("       AND alrt.access_level_id =? ");
   		sqlBldr.append("ORDER  BY rta.authorization_id ");
   		getAccessLevelAuthIdsQ = sqlBldr.toString();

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
   		// panel_id appears only in WHERE, so this update never moves the settings to another
   		// panel. A panel without a row updates zero rows.
   		sqlBldr.append("where panel_id= :panel_id ");
   		setPanelConfigItems2 = sqlBldr.toString();
   		
   		
   		sqlBldr = new StringBuilder(600);
   		sqlBldr.append("SELECT readers.reader_number, ");
   		sqlBldr.append("       readers.access_point_id, ");
   		// COUNT(*) counts joined rows, not distinct users. A user reaching one reader through two
   		// access levels or two timezones is counted twice. There is no panel filter, so readers
   		// sharing a reader_number and access_point_id across panels fall into one group.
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
   		
   		sqlBldr = new StringBuilder(300);
   		sqlBldr.append("SELECT rta.authorization_id, rta.authorization_type, rta.reader_timezone_id ");
   		sqlBldr.append("FROM   reader_timezones rt, ");
   		sqlBldr.append("       reader_timezone_authorizations rta, ");
   		sqlBldr.append("       readers r ");
   		// Parameters are timezone number, panel id, then authorization type, in that order.
   		sqlBldr.append("WHERE  rt.timezone_number = ? ");
   		sqlBldr.append("       AND rt.reader_id = r.id ");
   		sqlBldr.append("       AND rt.id = rta.reader_timezone_id ");
   		sqlBldr.append("       AND r.panel_id =? ");
   		sqlBldr.append("       AND rta.authorization_type = ? ");
   		getTimezoneReaderTimezoneAuthListQ = sqlBldr.toString();
   		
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
   		// cardholder_id identifies the row and is never changed. An unknown id updates zero rows.
   		sqlBldr.append("where cardholder_id= :cardholder_id ");
   		updateCardHolderQ = sqlBldr.toString();
	    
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
   		// This re-points an existing badge link to another cardholder. When the badge has no link
   		// yet, it updates zero rows and persistBadgeCardHolderQ creates one instead.
   		sqlBldr.append("where badge_id= :badge_id ");
   		updateBadgeCardHolderQ = sqlBldr.toString();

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
   		// The :access_level_id parameter is expanded from a collection like :ids above, and an
   		// empty collection gives "in ()". The query uses the :panel_id and :card_number named
   		// parameters as well.
   		sqlBldr.append("       AND pal.access_level_id in (:access_level_id) ");
   		sqlBldr.append("       AND alrt.access_level_id = bal.access_level_id ");
   		sqlBldr.append("       AND b.id = bu.badge_id ");
   		sqlBldr.append("       AND b.panel_id = pal.panel_id ");
   		sqlBldr.append("       AND bu.badge_id = bal.badge_id ");
   		sqlBldr.append("       AND rt.id = rta.reader_timezone_id ");
   		sqlBldr.append("       and b.card_number = :card_number ");
   		sqlBldr.append("       AND rt.id = alrt.reader_timezone_id ");
   		// The badge_user_auth join keeps only pairs where that user is recorded against that
   		// authorization. A user reaching an authorization only through access levels is left out.
   		sqlBldr.append("       AND bua.dsr_user_id = bu.dsr_user_id  ");
   		sqlBldr.append("       AND bua.dsr_auth_id = rta.authorization_id ");
   		getUserIdsAndAuthForAccessLevel = sqlBldr.toString();
   		
	}



}
