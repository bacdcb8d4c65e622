package com.assaabloy.dsradapter.dao;

import com.assaabloy.dsradapter.bean.AccessLevel;
import com.assaabloy.dsradapter.bean.AccessMode;
import com.assaabloy.dsradapter.bean.Badge;
import com.assaabloy.dsradapter.bean.BadgeUser;
import com.assaabloy.dsradapter.bean.DaylightSavingsDate;
import com.assaabloy.dsradapter.bean.Panel;
import com.assaabloy.dsradapter.bean.PanelTZInfo;
import com.assaabloy.dsradapter.bean.Reader;
import com.assaabloy.dsradapter.bean.ReaderTimezoneAuthorization;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcDaoSupport;

/**
 * JDBC access for panels, badges, readers and access levels. Every DataAccessException is rethrown
 * as PeristenceException, and single-row lookups return null when no row matches.
 */
public class PersistImpl extends NamedParameterJdbcDaoSupport implements Persist {

	/**
	 * This is the upper bound on ids placed in one IN list by getExtendedBadgeUserIdList.
	 */
	private static final Integer IN_QUERY_CHUNK_SIZE = 1000;

	private static final String getUserIdsNotOnReaderQ;

	@Override
	public List<String> getUserIdsNotOnReader(String panelId, int readerId,
			String cardFormatId) throws PeristenceException {
		try {
			logMethodParameters("getUserIdsNotOnReader", panelId, readerId,
					cardFormatId);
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

	private static final String getReaderBadgeDsrUserIdsQ;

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

	private static final String getUserIdsInAuthNotAccessLevelQ;

	@Override
	public List<String> getUserIdsInAuthNotAccessLevel(String panelId,
			String authId, String accessLevelId) throws PeristenceException {
		try {
			logMethodParameters("getUserIdsInAuthNotAccessLevel", panelId,
					authId, accessLevelId);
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

	private static final String getAccessLevelUserIdsQ;

	@Override
	public List<String> getAccessLevelUserIds(String panelId,
			String accessLevelId, Reader reader) throws PeristenceException {
		try {
			logMethodParameters("getAccessLevelUserIds", panelId, accessLevelId, reader);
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

	private static final String getAllReaderBadgesQ;

	@Override
	public List<Badge> getAllReaderBadges(Reader reader)
			throws PeristenceException {
		try {
			logMethodParameters("getAllReaderBadges", reader);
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
			// The subquery confines the delete to badges of this panel. The return value is the
			// number of badge_access_levels rows removed.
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
			return getJdbcTemplate().update(
					"delete from badges where panel_id=? and card_number=?",
					panelId, cardNumber);
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	private static final String getBadgeUsersQQ;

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
		public BadgeUser mapRow(ResultSet rs, int rowNum) throws SQLException {
			BadgeUser row = new BadgeUser();
			row.setDsrUserId(rs.getString("dsr_user_id"));
			row.setCardFormatId(rs.getString("card_format_id"));
			// Only 1 counts as true. Zero, any other number and SQL NULL, which getInt reads as 0,
			// all give false.
			row.setCommUserFlag(rs.getInt("comm_user_flag") == 1);
			return row;
		}
	}

	private static final String getBadgeUsersQ;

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

	private static final String getBadgeUserQ;

	@Override
	public BadgeUser getBadgeUser(String panelId, String cardNumber,
			String cardFormatId) throws PeristenceException {
		try {
			logMethodParameters("getBadgeUser", panelId, cardNumber, cardFormatId);
			// A missing badge user returns null. More than one match raises PeristenceException.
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
			// An aggregate with no GROUP BY always yields one row, so a user with no badge on the
			// panel gets null from max(). A user with several badges gets the greatest
			// card_number.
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

	private static final String getExtIdByCardNum = "select card_extendedid from badges where card_number = ? and panel_id = ?";

	@Override
	public String getExtIdByCardNum(String badgeNum, String panelId)
			throws PeristenceException {
		try {
			logMethodParameters("getExtIdByCardNum", badgeNum, panelId);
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
			// Unlike the overload above, this searches badges on every panel.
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

	private static final String getExtendedBadgeUserIdsQ;

	@Override
	public List<String> getExtendedBadgeUserIdList(List<String> dsrUserIds)
			throws PeristenceException {
		try {
			// Pre-sized to the input count. Each id may still yield zero or several result rows.
			List<String> extendedBadgeUserIds = new ArrayList<String>(
					dsrUserIds.size());
			logMethodParameters("getExtendedBadgeUserIdList", dsrUserIds);
			int listSize = dsrUserIds.size();
			/*
			 * Queries are run for chunks of at most IN_QUERY_CHUNK_SIZE
			 * elements.
			 */
			Map<String, Object> params = new HashMap<String, Object>(2, 1);
			// Each query binds at most IN_QUERY_CHUNK_SIZE ids. For example, 2500 ids run as three
			// queries over ranges 0-1000, 1000-2000 and 2000-2500. Results are appended in chunk
			// order, and duplicates across chunks are kept. An empty list takes the single-query
			// branch unchanged.
			if (listSize > IN_QUERY_CHUNK_SIZE) {
				for (int i = 0; i < listSize; i += IN_QUERY_CHUNK_SIZE) {
					int end = i + IN_QUERY_CHUNK_SIZE;
					if (end > listSize) {
						end = listSize;
					}
					// The same map is reused, so each pass overwrites "ids" with a subList view of
					// the caller's list. The caller must not modify that list while this runs.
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

	private List<String> getExtendedBadgeUsersId(Map<String, Object> params) {
		// The named template expands the "ids" collection into one placeholder per element, which
		// is why this path uses named parameters and not the positional template.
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
			return getJdbcTemplate().queryForObject(
					"select * from badges where panel_id=? and card_number=?",
					new BadgeMapper(), panelId, cardNumber);
		} catch (EmptyResultDataAccessException e) {
			return null;
		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	private static final class BadgeMapper implements RowMapper<Badge> {
		public Badge mapRow(ResultSet rs, int rowNum) throws SQLException {
			Badge row = new Badge();
			// Integer columns that are SQL NULL read as 0 through getInt.
			row.setId(rs.getInt("ID"));
			row.setCardNumber(rs.getString("card_Number"));
			row.setExtendedId(rs.getString("card_extendedId"));
			row.setPin(rs.getString("pin"));
			row.setActivationDate(rs.getDate("activation_Date"));
			row.setDeactivationDate(rs.getDate("deactivation_Date"));
			row.setIssueCode(rs.getString("issue_Code"));
			row.setUseExtendedStrike(rs.getInt("use_extended_strike"));
			// Same rule for both flags: only 1 is true.
			row.setCommUserFlag(rs.getInt("comm_user_flag") == 1);
			row.setDboFlag(rs.getInt("dbo_user_flag") == 1);
			row.setUseCount(rs.getInt("use_count"));
			return row;
		}
	}

	@Override
	public int deleteBadgeUser(String panelId, String dsrUserId)
			throws PeristenceException {
		try {
			logMethodParameters("deleteBadgeUser", panelId, dsrUserId);
			// Only this user's links to badges on the given panel are removed. Badges on other
			// panels stay linked.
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
		Reader reader = getReader(panelId, readerNumber);
		return reader.getAccessPointId();
	}

	@Override
	public void persistPanelAccessLevel(String panelId,
			AccessLevel accessLevel) throws PeristenceException {
		try {
			logMethodParameters("persistPanelAccessLevel", panelId, accessLevel);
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
			// Only whether exactly one row exists matters. Several matching rows raise
			// PeristenceException instead of returning true.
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
			// The enum constant's name is stored, so renaming an AccessMode constant changes what
			// is written and what existing rows match.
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
			// This removes the authorization from every reader timezone that references it.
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
	 * This lets DataAccessException propagate, so callers decide how to treat a missing row.
	 */
	private String getPanelStatus(String panelId) {
		return getJdbcTemplate().queryForObject(
				"select panel_status from panels where panel_id=?",
				String.class, panelId);
	}

	@Override
	public boolean panelExists(String panelId) throws PeristenceException {
		logMethodParameters("panelExists", panelId);
		// No panels row gives false. More than one row makes queryForObject throw, which surfaces
		// as PeristenceException.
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

	private static final String persistPanelQ;
	private static final String persistPanelQ2;

	@Override
	public void persistPanel(Panel panel, Reader reader)
			throws PeristenceException {
		try {
			logMethodParameters("persistPanel", panel, reader);
			// A new panel is inserted and an existing one is updated. Both statements take the
			// same values, but the panel id is bound first for persistPanelQ and last for
			// persistPanelQ2. Each array must follow its own query's placeholder order.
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
}
