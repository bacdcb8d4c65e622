package com.assaabloy.dsradapter.dao;
import com.assaabloy.dsradapter.bean.AccessMode;
import com.assaabloy.dsradapter.bean.CardFormat;
import com.assaabloy.dsradapter.bean.CardFormatType;
import com.assaabloy.dsradapter.bean.DaylightSavingsDate;
import com.assaabloy.dsradapter.bean.Holiday;
import com.assaabloy.dsradapter.bean.Interval;
import com.assaabloy.dsradapter.bean.MagneticCardFormat;
import com.assaabloy.dsradapter.bean.Panel;
import com.assaabloy.dsradapter.bean.PanelTZInfo;
import com.assaabloy.dsradapter.bean.Reader;
import com.assaabloy.dsradapter.bean.Timezone;
import com.assaabloy.dsradapter.bean.WiegandCardFormat;
import com.assaabloy.dsradapter.service.PanelStatus;
import com.assaabloy.shared.dsr.accesscontrol.generated.WeekDay;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcDaoSupport;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.transaction.TransactionTimedOutException;

/**
 * JDBC implementation of Persist.
 */
@SuppressWarnings("deprecation")
public class PersistImpl extends NamedParameterJdbcDaoSupport implements Persist {

	private static String schemaVersionQ = "select schema_version from adapter_info";
	private static final String getReaderCardFormatQ;
	private final static String persistPanelTimezoneQ3;


	@Override
	public String getSchemaVersion() throws PeristenceException {
		try {
			logMethodParameters("getSchemaVersion");
			// Null when adapter_info has no row. More than one row raises a DataAccessException
			// and is rethrown as PeristenceException.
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

		@Override
		public Panel mapRow(ResultSet rs, int rowNum) throws SQLException {

			DaylightSavingsDate standardDate = new DaylightSavingsDate(rs.getLong("standard_Date_year"),rs.getLong("standard_Date_month"),rs.getLong("standard_Date_day"),
					rs.getLong("standard_Date_hour"),rs.getLong("standard_Date_minute"),rs.getLong("standard_Date_second"));
			DaylightSavingsDate daylightDate = new DaylightSavingsDate(rs.getLong("daylight_Date_year"),rs.getLong("daylight_Date_month"),rs.getLong("daylight_Date_day"),
					rs.getLong("daylight_Date_hour"),rs.getLong("daylight_Date_minute"),rs.getLong("daylight_Date_second"));

			PanelTZInfo panelTZInfo = new PanelTZInfo(rs.getLong("standard_Bias"), rs.getLong("daylight_Bias"), standardDate,
					daylightDate, rs.getLong("utc_offset"), rs.getInt("dst"));
			// Enum.valueOf throws if panel_status is not the exact name of a PanelStatus constant.
			// A SQL NULL in any getLong column above is read as 0.
			return new Panel(rs.getString("PANEL_ID"), rs.getInt("INITIALIZED_FLAG"),
					Enum.valueOf(PanelStatus.class, rs.getString("panel_status")), panelTZInfo, rs.getString("comm_user_issue_code"));
		}

	}


	@Override
	public Panel getAnyOnlinePanel() throws PeristenceException {
		try {
			logMethodParameters("getAnyOnlinePanel");
			// Picks the ENABLED panel with the smallest panel_id, so repeated calls return the
			// same panel while the set is unchanged. Returns null when no panel is ENABLED.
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
			// Null when no panel has this id.
			return null;
		}
		catch(DataAccessException e){
			throw new PeristenceException(e);
		}
	}



	@Override
	public List<Panel> getInitializedPanels() throws PeristenceException {
		try {
			logMethodParameters("getInitializedPanels");
			// Only rows with initialized_flag 1 are returned. getUnInitializedPanels takes 0, so
			// any other value appears in neither list.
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


		@Override
		public Reader mapRow(ResultSet rs, int rowNum) throws SQLException {
			Reader row = new Reader();

			row.setId(rs.getInt("id"));
			row.setPanelId(rs.getString("panel_id"));
			row.setReaderNumber(rs.getString("reader_number"));
			row.setReaderName(rs.getString("reader_name"));
			// An access_mode that does not name an AccessMode constant makes the whole row fail to
			// map.
			row.setAccessMode(Enum.valueOf(AccessMode.class, rs.getString("access_mode")));
			row.setAccessPointModeId(rs.getString("access_point_mode_id"));
			row.setAccessPointSerialNumber(rs.getString("access_point_serial_number"));
			row.setAccessPointId(rs.getString("access_point_id"));
			row.setStrikeTimeSeconds(rs.getInt("strike_time_seconds"));
			row.setExtendedStrikeTimeSeconds(rs.getInt("extended_strike_time_seconds"));
			// Only the value 1 means true; 0 and any other value mean false.
			row.setSupportsUnlock(rs.getInt("supports_unlock_flag") == 1);
			row.setSupportsCardOrPin(rs.getInt("supports_card_or_pin_flag") == 1);
			return row;
		}

	}

	/**
	 * Maps a card format row to a CardFormat, with its Wiegand or magnetic details.
	 */
	private static final class CardFormatMapper implements RowMapper<CardFormat>{

		@Override
		public CardFormat mapRow(ResultSet rs, int rowNum) throws SQLException {
			CardFormat row = new CardFormat();

			row.setCardFormatId(rs.getString("card_format_id"));
			row.setFacilityCode(rs.getString("facility_code"));
			row.setCardNumberOffset(rs.getString("card_number_offset"));

			// card_format_type must name a CardFormatType constant, or mapping throws.
			row.setCardFormatType(Enum.valueOf(CardFormatType.class,rs.getString("card_format_type")));
			// Only the detail object matching the type is filled; the other one is left unset.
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
			// Returns an empty list when the reader has no card formats.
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

	@Override
	public List<Reader> getReadersWithCardFormat(String panelId,
			String cardFormatId) throws PeristenceException {
		try {
			logMethodParameters("getReadersWithCardFormat", panelId, cardFormatId);
			// Readers on this panel that have the given card format assigned.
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

				// The key is converted through its String form so it works whatever numeric type
				// the driver returns for "id" (Integer, Long, BigDecimal). An insert that reports
				// no generated key fails here on get(0).
				int holidayId = Integer.valueOf(String.valueOf(keyHolder.getKeyList().get(0).get("id")));

				List<String> exceptionIdList = holiday.getDayExceptionIdList();

				// day_number starts at 1 and follows list order, so [A, B] is stored as (1, A),
				// (2, B). getHolidayDayExceptionIdList orders by day_number, so reads return the
				// list in the order it was written.
				int rowCount = 0;
				for(String exceptionId : exceptionIdList){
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

		try {
			// Ordering by day_number restores the order used when persistHolidays wrote the list.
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

			Holiday row = new Holiday();

			row.setId(rs.getInt("id"));
			row.setDay(rs.getInt("day"));
			row.setMonth(rs.getInt("month"));
			// The year read back is the column value minus 1900, so a stored 2024 becomes 124 in
			// the Holiday. The other holiday methods in this class pass holiday.getYear() to SQL
			// unchanged, so any change here must keep the two representations consistent.
			row.setYear(rs.getInt("year")-1900);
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
		try {
			logMethodParameters("getPanelHoliday", panelId, holiday);
			dbHoliday = super.getJdbcTemplate().queryForObject("select * from panel_holidays where panel_id=? and year=? and month=? and day=?",
					new HolidayMapper(), new Object[]{ panelId, holiday.getYear(), holiday.getMonth(),holiday.getDay() });
			// queryForObject throws rather than returning null when no row matches. More than one
			// matching row raises a DataAccessException, which is rethrown as PeristenceException.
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

		// Null when the panel has no holiday on that date.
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
			// Returns the number of panel_holidays rows deleted; 0 when the panel has none.
			return super.getJdbcTemplate().update("delete from panel_holidays where panel_id = ?",
					new Object[]{ panelId });
		}
		catch(DataAccessException e){
			throw new PeristenceException(e) ;
		}

	}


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

		try {
			logMethodParameters("persistPanelTimezone", panelId, timezone);
			// Insert first; a DuplicateKeyException means the row for this panel and timezone
			// number already exists, so that row is updated instead. The DuplicateKeyException
			// catch must stay before the DataAccessException catch because it is a subclass.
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

		// All intervals for this timezone were just deleted, so an empty interval list leaves the
		// timezone with none. A delete failure is thrown before any interval is inserted.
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
					super.getNamedParameterJdbcTemplate().update(persistPanelTimezoneQ3, args2, keyHolder);

					for(WeekDay dayOfWeek : interval.getDaysOfWeek()){
						// getKeys() needs exactly one generated-key row. Each day-of-week row is
						// linked to the id of the interval inserted just above.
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
	 * Converts a flag to the 0/1 form the tables use: true is stored as 1, false as 0.
	 */
	private int booleanToInteger(boolean value) {
     return value ? 1 : 0;
}



}
