package com.assaabloy.dsradapter.dao;

import com.assaabloy.dsradapter.bean.AuthUser;
import com.assaabloy.dsradapter.bean.Cardholder;
import com.assaabloy.dsradapter.bean.ReaderTimezoneAuthorization;
import com.assaabloy.dsradapter.bean.ReaderUserCount;
import com.assaabloy.shared.dsr.accesscontrol.generated.AuthorizationType;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcDaoSupport;

/**
 * This is a Spring JDBC DAO over the badge, cardholder and auth tables. Most failures are wrapped
 * in PeristenceException, but several lookups and persists log and return null instead.
 */
public class PersistImpl extends NamedParameterJdbcDaoSupport implements Persist {

	private static final Logger LOGGER = LogManager.getLogger(PersistImpl.class);

	private static final String getReaderuserCountsQ;
	private static final String getTimezoneReaderTimezoneAuthListQ;
	private static final String persistCardHolderQ;
	private static final String updateCardHolderQ;
	private static final String persistBadgeCardHolderQ;
	private static final String updateBadgeCardHolderQ;
	private static final String getUserIdsAndAuthForAccessLevel;
	/**
	 * :dsr_user_id is bound to a list and expanded into the IN clause.
	 */
	private static final String deleteAuthUsersCascade = "delete from badge_user_auth where " +
			"dsr_user_id in (:dsr_user_id)";

	/**
	 * This maps a reader_timezone_authorizations row. authorization_type must hold an exact
	 * AuthorizationType constant name.
	 */
	private static final class ReaderTimezoneAuthorizationMapper implements
			RowMapper<ReaderTimezoneAuthorization> {

		@Override
		public ReaderTimezoneAuthorization mapRow(ResultSet rs, int rowNum)
				throws SQLException {
			ReaderTimezoneAuthorization row = new ReaderTimezoneAuthorization();
			row.setReaderTimezoneId(rs.getInt("reader_timezone_id"));
			row.setAuthorizationId(rs.getString("authorization_id"));
			// Enum.valueOf throws IllegalArgumentException for text that names no constant, and
			// NullPointerException for a null column.
			row.setAuthorizationType(Enum.valueOf(AuthorizationType.class, rs
					.getString("authorization_type")));
			return row;
		}
	}

	@Override
	public List<ReaderUserCount> getReaderuserCounts() throws PeristenceException {
		try {
			logMethodParameters("getReaderuserCounts");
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
			// Positional arguments bind in this order: tzNum, then panelId, then the type name.
			// They must match the placeholder order in getTimezoneReaderTimezoneAuthListQ.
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
			return super.getJdbcTemplate().query("select * from reader_timezone_authorizations where reader_timezone_id = ? and authorization_type= ?",
					new ReaderTimezoneAuthorizationMapper(), readerTimezoneId, authorizationType.name());
		} catch (EmptyResultDataAccessException e) {
			return null;
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	protected void initTemplateConfig() {
		// The base setup must run first so that getJdbcTemplate() returns a template here.
		super.initTemplateConfig();
		//Set to 60 seconds
		super.getJdbcTemplate().execute("SET statement_timeout TO 60000");
	}

	/**
	 * This builds the debug line only when debug is on, so parameter strings are not joined
	 * otherwise. For example, ("getCardHolder", "42") logs "Method called getCardHolder(42)", and
	 * no args give "()".
	 */
	private void logMethodParameters(String methodName, Object... args) {
		if (LOGGER.isDebugEnabled()) {
			String parameters = org.springframework.util.StringUtils.arrayToCommaDelimitedString(args);
			LOGGER.debug("Method called " + methodName + "(" + parameters + ")");
		}
	}

	/**
	 * This expects the cardholder table columns, so queries using it must select ch.* or the same
	 * column names.
	 */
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
		// This stays null when no row matches or on any data access error, which is only logged.
		Cardholder tempCardholder = null;
		try{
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
			// An insert or an update is chosen by the lookup above, and any lookup failure also
			// reads as null. The id is returned only after a successful insert, but for an
			// existing row it is set before the update runs. So a failed insert returns null and a
			// failed update still returns the existing id.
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
			super.getJdbcTemplate().update("delete from cardholder where cardholder_id = ?", cardholderId);
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	/**
	 * This maps badge_id to the card number and cardholder_id to the person id.
	 */
	private static final class BadgeCardholderMapper implements RowMapper<BadgeCardholder>{

		@Override
		public BadgeCardholder mapRow(ResultSet rs, int rowNum)
				throws SQLException {
			BadgeCardholder row = new BadgeCardholder();
			row.setCardNumber(rs.getString("badge_id"));
			row.setPersonId(rs.getString("cardholder_id"));
			return row;
		}
	}

	@Override
	public BadgeCardholder getBadgeCardholder(String badgeId) {
		logMethodParameters("getBadgeCardholder", badgeId);
		BadgeCardholder tempCardholder = null;
		// This returns null for no row or any data access error, so callers cannot tell the two
		// apart.
		try{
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
		BadgeCardholder tempCardholder = getBadgeCardholder(badgeCh.getCardNumber());
		String returnCardHId = null;

		MapSqlParameterSource args = new MapSqlParameterSource();
		args.addValue("cardholder_id", badgeCh.getPersonId());
		args.addValue("badge_id", badgeCh.getCardNumber());
		try {
			// As in persistCardHolder, the returned person id is null only when the insert fails.
			// When the row already exists, the stored person id is returned, not the new one.
			if(tempCardholder==null){
				super.getNamedParameterJdbcTemplate().update(persistBadgeCardHolderQ, args);
				returnCardHId = badgeCh.getPersonId();
			}else{
				returnCardHId = tempCardholder.getPersonId();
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
			// This returns null when the badge has no mapping, the cardholder row is absent, or
			// the query fails.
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
		// Capacity 3 with load factor 1 holds the three parameters without rehashing.
		Map<String, Object> params = new HashMap<String, Object>(3, 1);
		params.put("panel_id", panelId);
		params.put("card_number", cardNumber);
		// Spring expands a list bound into IN (:access_level_id) to one placeholder per element.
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
			Map<String, Object> params = new HashMap<String, Object>(3, 1);
			// The key "panel_Id" must match ":panel_Id" in the SQL exactly, because names in the
			// map are case-sensitive.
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
		// Each user id is inserted separately. A non-duplicate failure stops the loop, and rows
		// written before it are not undone here.
		for (String userId : userIdList) {
			try {
				LOGGER.info("Inserting row for user id {} and auth id {}", userId,authId);
				getJdbcTemplate().update(
						"insert into badge_user_auth(dsr_user_id,dsr_auth_id, user_auth_count) values (?,?,?)",
						userId, authId, 1);
			} catch (DuplicateKeyException e) {
				try {
					// The row already exists, so its count is raised by one instead of inserting
					// it again. The update runs only when the driver message contains this exact
					// phrase. Any other duplicate-key message is dropped and the loop moves to the
					// next user.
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
		// If the pair already exists, the duplicate is ignored and the stored count is left
		// unchanged, whatever count was passed.
		logMethodParameters("insertUsersForAuth", authId);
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
		// When no row exists this returns 0 rather than throwing. getCurrentUserAuthCount throws
		// instead.
		int count=0;
		try {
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
		// This -1 is returned only when a DuplicateKeyException is swallowed below.
		int noOfRowsUpdated = -1;
		try {
			// The count is lowered only while it is above 1, so the row is never taken down to 0.
			// For example, a count of 3 becomes 2 and the method returns 1. A count of 1, or a
			// missing row, is left as is and returns 0.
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
			// A null or empty user list deletes every row for the auth id, not none. This branch
			// also keeps an empty list out of the IN clause.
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
			// This removes rows for the listed users under every auth id, not just one.
			super.getNamedParameterJdbcTemplate().update(deleteAuthUsersCascade, params);

		} catch (DuplicateKeyException e) {

		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public String getAccessPointSerialFromCardNumber(String cardNumber) {
		logMethodParameters("getAccessPointSerialFromCardNumber", cardNumber);
		String accessPointSerialNumber = null;
		try{
			// queryForObject needs exactly one row. No match, or several serials from the joins,
			// raise an exception that is caught here and returned as null.
			accessPointSerialNumber = super.getJdbcTemplate().queryForObject(
							"select r.access_point_serial_number from badges b, badge_access_levels bal, "
									+ "panel_access_levels pal, readers r where b.card_number=?"
									+ " and b.id=bal.badge_id and bal.access_level_id= pal.access_level_id and pal.panel_id=r.panel_id",
					new Object[]{cardNumber},String.class);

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
			// This returns the number of holiday rows deleted; 0 means none matched the panel and
			// ids.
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
            // This returns null when the exception id has no day row.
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
		// This logs at warn level so every call shows even with debug off.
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
			// When no row exists, queryForObject throws EmptyResultDataAccessException, and that
			// is wrapped in PeristenceException like any other failure.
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
