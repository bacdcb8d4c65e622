package com.assaabloy.dsradapter.dao;
import com.assaabloy.dsradapter.bean.Badge;
import com.assaabloy.dsradapter.bean.BadgeUser;
import com.assaabloy.dsradapter.bean.CardFormat;
import com.assaabloy.dsradapter.bean.Interval;
import com.assaabloy.dsradapter.bean.MagneticCardFormat;
import com.assaabloy.dsradapter.bean.Reader;
import com.assaabloy.dsradapter.bean.Timezone;
import com.assaabloy.dsradapter.bean.WiegandCardFormat;
import com.assaabloy.dsradapter.util.AdapterUtils;
import com.assaabloy.shared.dsr.accesscontrol.generated.WeekDay;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcDaoSupport;
import org.springframework.jdbc.support.GeneratedKeyHolder;

// Reads and writes timezones, card formats, readers and badges through JDBC.
public class PersistImpl extends NamedParameterJdbcDaoSupport implements Persist {

	private static final Logger LOGGER = LogManager.getLogger(PersistImpl.class);

	/**
	 * Maps one timezone_intervals row. Days of the week are left unset here and are filled by
	 * getTimezoneIntervals.
	 */
	private static final class IntervalMapper implements RowMapper<Interval>{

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

	private List<Interval> getTimezoneIntervals(String panelId, String tzNum) {

		List<Interval> intervalList = super.getJdbcTemplate().query(
						"select * from timezone_intervals where panel_id = ? and timezone_number = ?",
						new IntervalMapper(), panelId, tzNum);

		if (!intervalList.isEmpty()) {

			for (Interval interval : intervalList) {

				// This runs one extra query per interval to fill its days of the week.
				List<WeekDay> daysOfWeek = super
						.getJdbcTemplate()
						.query(
								"select day_of_week from interval_days_of_week where interval_id = ?",
								new RowMapper<WeekDay>() {

									@Override
									public WeekDay mapRow(ResultSet rs, int rowNum) throws SQLException {

										// The stored text must match a WeekDay constant name
										// exactly. Otherwise this throws an unchecked exception
										// that is not turned into PeristenceException.
										return Enum.valueOf(WeekDay.class, rs.getString("day_of_week"));
									}
								}, interval.getId());
				interval.setDaysOfWeek(daysOfWeek);

			}
		}

		return intervalList;
	}

	@Override
	public List<String> getPanelSchedules(String panelId) throws PeristenceException {

		try {
			logMethodParameters("getPanelSchedules", panelId);

			List<String> panelTzs = super.getJdbcTemplate().query(
					"select schedule_id from panel_timezones where panel_id = ?",
					new RowMapper<String>() {

						@Override
						public String mapRow(ResultSet rs, int rowNum) throws SQLException {
							// A NULL schedule_id makes this constructor throw
							// NullPointerException.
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

			// No row raises EmptyResultDataAccessException, which makes this method return null.
			// More than one row raises a DataAccessException that becomes PeristenceException.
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
						// getInt returns 0 for SQL NULL, so a NULL flag yields false. Only the
						// value 1 turns double swipe on.
						row.setDoubleSwipe(doubleSwipeFlag != null &&
								doubleSwipeFlag.intValue() == 1);

						return row;
					}
				}, panelId, tzNum);

			if (timezone != null) {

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

		logMethodParameters("deletePanelTimezone", panelId, tzNum);

		// delete intervals
		deleteTimezoneIntervals(panelId, tzNum);

		// delete panel_timezone_controls
		deleteTimezoneControls(panelId, tzNum);

		try {
			int rowsAffected = super.getJdbcTemplate().update(
					"delete from reader_timezones where timezone_number = ? and reader_id in (select id from readers where panel_id = ?)",
					tzNum, panelId);

			// The return value counts only reader_timezones and panel_timezones rows, not
			// intervals or controls.
			rowsAffected += super.getJdbcTemplate().update(
					"delete from panel_timezones where panel_id = ? and timezone_number=?",
					panelId, tzNum);

			return rowsAffected;

		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	private static final String persistCardFormatQ;

	private static final String persistCardFormatQ2;

	@Override
	public void persistCardFormat(String panelId, CardFormat cardFormat) throws PeristenceException {

		logMethodParameters("persistCardFormat", panelId, cardFormat);

		// Both sub-formats must be non-null, because every Wiegand and magnetic field is bound
		// whatever the card format type is.
		WiegandCardFormat wiegandCardFormat = cardFormat.getWiegandCardFormat();
		MagneticCardFormat magneticCardFormat = cardFormat.getMagneticCardFormat();

		MapSqlParameterSource args = new MapSqlParameterSource();
		args.addValue("panel_id", panelId);
		args.addValue("card_format_id", cardFormat.getCardFormatId());
		args.addValue("facility_Code", cardFormat.getFacilityCode());
		args.addValue("card_number_offset", cardFormat.getCardNumberOffset());
		// The card format type must be non-null and is stored by its enum name.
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

		// getCardFormat returns null only when no row exists, and that case selects the insert
		// statement; an existing row selects the update statement.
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

	/**
	 * Returns null when the panel has no format with this id.
	 */
	@Override
	public CardFormat getCardFormat(String panelId, String cardFormatId) throws PeristenceException {

		try {
			logMethodParameters("getCardFormat", panelId, cardFormatId);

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

			// A nonzero length returns at most one format. It is the non-magnetic format with the
			// fewest bits that still holds the credential, and ties go to the larger
			// wiegand_bitsextid. With formats of 26, 34 and 37 bits and a length of 30, the 34-bit
			// format is returned. A negative length matches every non-magnetic format.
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

	/**
	 * Replaces all card format links of the reader. The return value counts deleted rows plus
	 * inserted rows, so deleting 2 and inserting 3 returns 5.
	 */
	private int refreshReaderCardFormats(Reader reader) {
		int rowsAffected = 0;
		// delete existing connection from the reader_card_formats table
		rowsAffected = super
				.getJdbcTemplate()
				.update("delete from reader_card_formats where reader_id=?",
						reader.getId());

		// getCardFormatIds must not be null. An empty list leaves the reader with no card formats.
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

	private static final String persistReaderQ;

	private static final String persistReaderQ2;

	/**
	 * An id of 0 marks a new reader. The lock is on this instance only.
	 */
	@Override
	public synchronized void persistReader(Reader reader) throws PeristenceException {

		logMethodParameters("persistReader", reader);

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

				// The key is read from the "id" column of the first key row and converted through
				// its text, so any numeric type the driver returns works: a Long 42 becomes "42",
				// then 42. A key above Integer.MAX_VALUE throws NumberFormatException.
				reader.setId(Integer.valueOf(String.valueOf(generatedKeyHolder.getKeyList().get(0).get("id"))));

			} else {

				// Arguments are positional and must follow the placeholder order of
				// persistReaderQ2, with the reader id last.
				super.getJdbcTemplate().update(persistReaderQ2, reader.getAccessMode().name(), reader.getReaderName(), reader.getAccessPointModeId(),
						reader.getAccessPointSerialNumber(), reader.getAccessPointId(),reader.getStrikeTimeSeconds(), reader.getExtendedStrikeTimeSeconds(),
						reader.supportsUnlock() ? 1 : 0, reader.supportsCardOrPin()? 1 : 0, readerId);

			}

			// This must run after the insert branch has stored the generated id on the reader, or
			// the card format links would be written against id 0.
			refreshReaderCardFormats(reader);

		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public int deleteReader(Reader reader) throws PeristenceException {

		try {
			logMethodParameters("deleteReader", reader);

			// Only the readers row is deleted here. The method returns 0 when no reader has that
			// id.
			int rowsAffected = super.getJdbcTemplate().update("delete from readers where id=?", reader.getId());

			return rowsAffected;

		} catch (DataAccessException e) {
			throw new PeristenceException(e);
		}
	}

	@Override
	public void batchInsertbadges (String panelId, List<Badge> badgeList) throws PeristenceException {
		logMethodParameters("batchInsertbadges", panelId);
		// Each badge goes through persistBadge on its own, taking the lock once per badge. A
		// failure stops the loop at that badge.
		for(Badge badge : badgeList) {
			persistBadge(panelId, badge);
		}
	}

	@Override
	public synchronized int persistBadge(String panelId, Badge badge) throws PeristenceException {
		int returnBadgeId;

		logMethodParameters("persistBadge", panelId, badge);

		// Existence is decided by card number within the panel. An existing badge keeps its id and
		// is updated rather than duplicated.
		Badge tempBadge = getBadge(panelId, badge.getCardNumber());

		// This runs before either write and changes the caller's badge object. A null activation
		// date is kept as null.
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
				// Card number and extended id are not in this statement, so an existing badge
				// keeps the stored ones; the card number is the lookup key.
				super.getJdbcTemplate().update("update badges set pin=?, activation_Date=?," +
						"deactivation_Date=?,use_extended_strike=?,issue_Code=?,comm_user_flag=?," +
						"dbo_user_flag=?, use_count=? where id=?",
						badge.getPin(), badge.getActivationDate(), badge.getDeactivationDate(),
						badge.getUseExtendedStrike(), badge.getIssueCode(), badge.isCommUserFlag() ? 1 : 0,
						badge.isDboFlag() ? 1 : 0, badge.getUseCount(), returnBadgeId);
			}

			// Existing links are not removed first, so on update the badge's access levels only
			// grow. A repeated id is inserted again, and DuplicateKeyException is not caught here,
			// unlike in persistBadgeUsers.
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

	private static final String persistBadgeQ;

	@Override
	public void persistBadgeUsers(int panelBadgesId, List<BadgeUser> badgeUsers) throws PeristenceException {
		logMethodParameters("persistBadgeUsers", panelBadgesId);

		// Each user is inserted separately. An already linked user is skipped, so repeating a call
		// adds only the missing links. Any other error stops the loop, and the earlier users stay
		// inserted.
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

			Badge row = new Badge();
			row.setId(rs.getInt("ID"));
			row.setCardNumber(rs.getString("card_Number"));
			row.setExtendedId(rs.getString("card_extendedId"));
	        row.setPin(rs.getString("pin"));
			row.setActivationDate(rs.getDate("activation_Date"));
	        row.setDeactivationDate(rs.getDate("deactivation_Date"));
	        row.setIssueCode(rs.getString("issue_Code"));
	        row.setUseExtendedStrike(rs.getInt("use_extended_strike"));
	        // Only the stored value 1 counts as true; NULL reads as 0 and gives false.
	        row.setCommUserFlag(rs.getInt("comm_user_flag") == 1);
	        row.setDboFlag(rs.getInt("dbo_user_flag") == 1);
	        row.setUseCount(rs.getInt("use_count"));
			return row;

		}
	}

	private static final String getBadgeAccessLevelsQQ;

	@Override
	public List<Badge> getAccessLevelBadges(String panelId, String accessLevelId) throws PeristenceException {

		try {
			logMethodParameters("getAccessLevelBadges", panelId, accessLevelId);

			List<Badge> badgeList = super.getJdbcTemplate().query(getBadgeAccessLevelsQQ, new BadgeMapper(),
					panelId, accessLevelId);

			// This runs one extra query per badge. Its PeristenceException passes through
			// unchanged.
			for (Badge badge : badgeList) {
				badge.setAccessLevelIds(getBadgeAccessLevels(badge.getId()));
			}
			return badgeList;
		} catch (DataAccessException e) {
		throw new PeristenceException(e);
	}
	}
}
