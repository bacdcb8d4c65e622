package com.assaabloy.dsradapter.dao;
import com.assaabloy.dsradapter.bean.AccessMode;
import com.assaabloy.dsradapter.bean.BadgeUser;
import com.assaabloy.dsradapter.bean.PanelConfigItems;
import com.assaabloy.dsradapter.bean.ReaderTimezone;
import com.assaabloy.dsradapter.bean.Timezone;
import com.assaabloy.dsradapter.bean.TimezoneControl;
import com.assaabloy.shared.dsr.accesscontrol.generated.Authorization;
import com.assaabloy.shared.dsr.accesscontrol.generated.AuthorizationType;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcDaoSupport;

/*
 * JDBC-backed lookups and updates for timezones, reader timezones, access levels,
 * badge users and panel configuration items.
 */
public class PersistImpl extends NamedParameterJdbcDaoSupport implements Persist {

    private static final Logger LOGGER = LogManager.getLogger(PersistImpl.class);

	@Override
	public List<TimezoneControl> getTimezoneControlList(final String panelId, final Timezone tz) throws PeristenceException {

		try{
			logMethodParameters("getTimezoneControlList", tz);
			// tz must not be null, because its timezone number is a bind value.
			return super.getJdbcTemplate().query("select * from timezone_controls where panel_id=? and timezone_number=?",
				new RowMapper<TimezoneControl>(){
			
					@Override
					public TimezoneControl mapRow(ResultSet result, int row) throws SQLException {
		
						TimezoneControl tzc = new TimezoneControl();
						tzc.setPanelId(result.getString("panel_id"));
						tzc.setReaderNumber(result.getString("reader_number"));
						tzc.setTzNum(result.getString("timezone_number"));
						// Stored start and end modes must be exact AccessMode constant names.
						// Other text or NULL throws from Enum.valueOf, and that exception is not
						// wrapped as PeristenceException.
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
            // No row yields null. More than one row for the panel and timezone number throws and
            // becomes PeristenceException.
            return (String) super.getJdbcTemplate().queryForObject("select access_point_mode_id from timezone_controls where panel_id=? and timezone_number = ?",
                    String.class, new Object[] {panelId, tzNum});

        }catch(EmptyResultDataAccessException ex){
            return null;
        }catch(DataAccessException ex){
            throw new PeristenceException(ex);
        }        
    }
		
	private static final String deleteAccessLevelReaderTimezoneQQ;

	@Override
	public int deleteAccessLevelReaderTimezone(String panelId, String accessLevelId) throws PeristenceException {
		try{			
			logMethodParameters("deleteAccessLevelReaderTimezone", panelId, accessLevelId);                        
			// Arguments bind in the order accessLevelId, panelId, the reverse of the method's
			// parameters, so the query's placeholders must expect the access level first.
			return super.getJdbcTemplate().update(deleteAccessLevelReaderTimezoneQQ, new Object[]{accessLevelId, panelId});
		}catch(DataAccessException ex){
			throw new PeristenceException(ex);
		}
	}
	
	@Override
	public int deleteAccessLevelReaderTimezone(String accessLevelId, int readerTimezoneId) throws PeristenceException{
		try{
			logMethodParameters("deleteAccessLevelReaderTimezone", accessLevelId, readerTimezoneId);
			return super.getJdbcTemplate().update("delete from access_level_reader_timezones where "+
                                                  "access_level_id=? and reader_timezone_id=?",
                                                  new Object[]{accessLevelId, readerTimezoneId});
		}catch(DataAccessException ex){
			throw new PeristenceException(ex);
		}
	}

	
	private static final String getAccessLevelReaderTimezoneIdsListQ;

	@Override
	public List<String> getAccessLevelReaderTimezoneIdsList(String panelId, String accessLevelId) throws PeristenceException {
		try{
			logMethodParameters("getAccessLevelReaderTimezoneIdsList", panelId, accessLevelId);
			// Binds accessLevelId before panelId, the reverse of the method's parameters, so the
			// query's placeholders must follow that order.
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
    
   	private static final String getAccessLevelReaderTimezoneListQ;
	
	   /**
	    * Shared by the access-level and card-format queries. Each must return id, reader_id,
	    * reader_number, timezone_number and access_point_mode_id, or mapping fails with
	    * SQLException.
	    */
	   private static final class ReaderTimezoneMapper implements RowMapper<ReaderTimezone> {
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
			readerTimezoneList = super.getJdbcTemplate().query(getAccessLevelReaderTimezoneListQ,
                    new ReaderTimezoneMapper(),
                    new Object[] {panelId, accessLevelId});
		}catch(DataAccessException ex){
			throw new PeristenceException(ex);
		}
        // This runs outside the try block, so a DataAccessException raised by the fill-in step is
        // not converted to PeristenceException here.
        return fillInTheReaderTimezoneAuthorizations(readerTimezoneList);
	}
			
	private static final String accessLevelReaderTimezoneExistsQ;
		
	@Override
	public boolean accessLevelReaderTimezoneExists(String panelId, String accessLevelId, ReaderTimezone readerTimezone) throws PeristenceException {
		logMethodParameters("accessLevelReaderTimezoneExists", panelId, accessLevelId, readerTimezone);        
		// The check uses the id of the stored row found by reader number and timezone number, not
		// the id carried by readerTimezone. If no stored row exists, the result is false and the
		// second query never runs.
		ReaderTimezone tempReaderTimezone = getReaderTimezone(panelId, readerTimezone.getReaderNumber(), readerTimezone.getTzNum());
		if (tempReaderTimezone == null) {
		    return Boolean.FALSE;
		}
		try{
			// Only presence matters here. More than one matching row makes queryForObject throw,
			// and that surfaces as PeristenceException rather than true.
			String existingId = (String) super.getJdbcTemplate().queryForObject(accessLevelReaderTimezoneExistsQ, String.class, new Object[] {accessLevelId, tempReaderTimezone.getId()});
		}catch(EmptyResultDataAccessException ex){
			return Boolean.FALSE;
		}catch(DataAccessException ex){        
			throw new PeristenceException(ex);
		}
		return Boolean.TRUE;
	}

	private static final String anyAccessLevelReaderTimezoneExistsQ;

	@Override
	public boolean anyAccessLevelReaderTimezoneExists(String panelId, ReaderTimezone readerTimezone) throws PeristenceException {
		try{
			logMethodParameters("anyAccessLevelReaderTimezoneExists", panelId, readerTimezone);
			// panelId is only logged, and the lookup goes by readerTimezone.getId() alone. As
			// above, more than one matching row surfaces as PeristenceException.
			String existingId = (String) super.getJdbcTemplate().queryForObject(anyAccessLevelReaderTimezoneExistsQ, String.class, new Object[] {readerTimezone.getId()});
		}catch(EmptyResultDataAccessException ex){
			return Boolean.FALSE;
		}catch(DataAccessException ex){
			throw new PeristenceException(ex);
		}
		return Boolean.TRUE;
	}

	private static final String anyReaderTimezoneExistsQ;

	@Override
	public boolean anyReaderTimezoneExists(String panelId, String tzNum) throws PeristenceException {
		try{
			logMethodParameters("anyReaderTimezoneExists", panelId, tzNum);
			// Any count above zero means true.
			Integer count =(Integer) super.getJdbcTemplate().queryForObject(anyReaderTimezoneExistsQ, Integer.class, new Object[] {panelId, tzNum});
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
		// Existence is decided by fetching every id, and an empty list means false.
		List<String> idList = getAccessLevelReaderTimezoneIdsList(panelId, accessLevelId);
		if(!idList.isEmpty()){
			return Boolean.TRUE;
		}else{
			return Boolean.FALSE;
		}
	}

	private static final String getTimezoneByPanelAccessLevelAndReader;
			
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
						// getInt yields 0 for SQL NULL, so only a stored 1 gives true. NULL, 0 and
						// 2 all give false.
						int doubleSwipeFlag = result.getInt("is_double_swipe");
						tz.setDoubleSwipe(doubleSwipeFlag == 1);
			
						return tz;
					}
		
				}, new Object[] {panelId, accessLevelId, readerId});
			// Rows after the first are ignored. Intervals are loaded only for the chosen timezone,
			// and null is returned when nothing matches.
			if(!timezones.isEmpty()){
				timezone = timezones.get(0);
				timezone.setIntervals(getTimezoneIntervals(panelId, timezone.getTzNum()));
			}
			return timezone;
		}catch(DataAccessException ex){
			throw new PeristenceException(ex);
		}
	}
	
	private static final String getCardFormatDsrUserListQ;
		
	/**
	 * The card-format user query must return dsr_user_id, card_format_id, pin, card_number,
	 * issue_code and comm_user_flag.
	 */
	private static final class BadgeUserMapper2 implements RowMapper<BadgeUser> {
            @Override
            public BadgeUser mapRow(ResultSet result, int row) throws SQLException {

                BadgeUser badgeUser = new BadgeUser();
                badgeUser.setDsrUserId(result.getString("dsr_user_id"));
                badgeUser.setCardFormatId(result.getString("card_format_id"));
                badgeUser.setPin(result.getString("pin"));
                badgeUser.setCardNumber(result.getString("card_number"));
                badgeUser.setIssueCode(result.getString("issue_code"));
                // As with the double-swipe flag, only a stored 1 marks a comm user, and NULL reads
                // as false.
                badgeUser.setCommUserFlag(result.getInt("comm_user_flag") == 1);

                return badgeUser;
            }
        }
	
	@Override
	public List<String> getCardFormatDsrUserIdList(String panelId, String cardFormatId) throws PeristenceException {
		try{            
			logMethodParameters("getCardFormatDsrUserIdList", panelId, cardFormatId);
			// The join keeps only users whose badge belongs to the given panel.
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
	
	private static final String getCardformatReaderTimezonesQ;
    
	@Override
	public List<ReaderTimezone> getCardformatReaderTimezones(String panelId, String cardFormatId) throws PeristenceException {
		try{
			logMethodParameters("getCardformatReaderTimezones", panelId, cardFormatId);	
			List<ReaderTimezone> readerTimezoneList = super.getJdbcTemplate().query(getCardformatReaderTimezonesQ,
                    new ReaderTimezoneMapper(),
                    new Object[] {cardFormatId, panelId});
			return fillInTheReaderTimezoneAuthorizations(readerTimezoneList);
		}catch(DataAccessException ex){
			throw new PeristenceException(ex);
		}
		
	}
	
	private static final String getBadgeAuthorizationIdListQ;
    
	@Override
	public List<String> getBadgeAuthorizationIdList(String cardNumber, int readerId, AuthorizationType authorizationType) throws PeristenceException {
		
		try{
			logMethodParameters("getBadgeAuthorizationIdList", cardNumber, readerId, authorizationType);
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
	
	private static final String getDsrUsersQ;
	
	// Each user is returned as "<card_format_id>-<card_number>".
	private List<String> getDsrUsers(String panelId, String readerTimezoneId){
		
		try{
				return super.getJdbcTemplate().query(getDsrUsersQ,
					new RowMapper<String>() {

						@Override
						public String mapRow(ResultSet result, int row) throws SQLException {
							// Concatenation turns a null column into the text "null". Format "7"
							// with number "123" gives "7-123", and a null format gives "null-123".
							return new String(result.getString("card_format_id")+"-"+result.getString("card_number"));
						}
		
					}, new Object[] {readerTimezoneId, panelId});
			}catch(DataAccessException ex){
				throw new PeristenceException(ex);
			}
	}
	
	private static final String getScheduleIdQ;
	
	private String getScheduleId(String panelId, String readerTimezoneId){
		
		try{
			// When there is no row, or more than one, queryForObject throws, and both cases come
			// back as PeristenceException rather than null.
			return (String) super.getJdbcTemplate().queryForObject(getScheduleIdQ, String.class, new Object[] {readerTimezoneId, panelId});
		}catch(DataAccessException ex){
			throw new PeristenceException(ex);
		}
	}			
	
	private static final String getAccessLevelAuthorizationsQ;
		
	@Override
	public List<Authorization> getAccessLevelAuthorizations(String panelId, String accessLevelId) throws PeristenceException {
		
		try{
			logMethodParameters("getAccessLevelAuthorizations", panelId, accessLevelId);                        
			return super.getJdbcTemplate().query(getAccessLevelAuthorizationsQ,
				new RowMapper<Authorization>() {

					@Override
					public Authorization mapRow(ResultSet result, int row) throws SQLException {
						Authorization authorization = new Authorization();
						authorization.setId(result.getString("authorization_id"));
						// Enum.valueOf throws IllegalArgumentException for text that is not an
						// exact AuthorizationType constant name, and NullPointerException for a
						// null column. Neither is a DataAccessException, so neither is wrapped
						// here.
						authorization.getAuthorizationType().add(Enum.valueOf(AuthorizationType.class, result.getString("authorization_type")));
						authorization.getAccessPointId().add(result.getString("access_point_id"));
						// Each mapped row runs two more queries, one for the schedule and one for
						// the users, so the cost grows with the row count. A failure in either
						// aborts the whole list.
						authorization.setScheduleId(getScheduleId(result.getString("panel_id"),result.getString("reader_timezone_id")));
						authorization.getUserId().addAll(getDsrUsers(result.getString("panel_id"), result.getString("reader_timezone_id")));
						return authorization;
					}
	
				}, new Object[] {panelId, accessLevelId});
		}catch(DataAccessException ex){
			throw new PeristenceException(ex);
		}
	}
	
	private static final String getAccessLevelAuthIdsQ;
		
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
	
	/**
	 * Used for both the single-panel and all-panel reads, so both rely on "select *" returning
	 * every column named here.
	 */
	private static final class PanelConfigItemsMapper implements RowMapper<PanelConfigItems> {
            @Override
            public PanelConfigItems mapRow(ResultSet result, int row) throws SQLException {

                PanelConfigItems panelConfigItems = new PanelConfigItems();
                panelConfigItems.setPanelId(result.getString("panel_id"));
                // getInt returns 0 for SQL NULL, so an unset numeric item reads as 0 and is
                // written back as 0 by setPanelConfigItems.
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
			// No row yields null. More than one row for the panel throws and becomes
			// PeristenceException.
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
            // Results are ordered by panel_id, and an empty table gives an empty list.
            return super.getJdbcTemplate().query("select * from panel_config_items order by panel_id", new PanelConfigItemsMapper());
            
        }catch(DataAccessException ex){
            throw new PeristenceException(ex);
        }
    }

    private static final String setPanelConfigItemsQ;
    
    private static final String setPanelConfigItems2;
	
	// Inserts the panel's config items when none are stored yet, otherwise updates them.
	@Override
	public int setPanelConfigItems(PanelConfigItems panelConfigItems) throws PeristenceException {
		LOGGER.debug(panelConfigItems);
		try{
            logMethodParameters("setPanelConfigItems", panelConfigItems);
            int rowsAffected = 0;
			// This lookup decides between insert and update, so a panel with no stored row gets an
			// insert. More than one stored row makes it throw before anything is written.
			PanelConfigItems tempPanelConfigItems = getPanelConfigItems(panelConfigItems.getPanelId());
			// Both the insert and the update receive this same parameter source, so each statement
			// must use exactly these parameter names.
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
}
