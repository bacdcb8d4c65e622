package com.assaabloy.dsradapter.dao;
import com.assaabloy.dsradapter.bean.AccessMode;
import com.assaabloy.dsradapter.bean.Panel;
import com.assaabloy.dsradapter.bean.Reader;
import com.assaabloy.dsradapter.bean.ReaderTimezone;
import com.assaabloy.dsradapter.bean.ReaderTimezoneAuthorization;
import com.assaabloy.dsradapter.bean.TimezoneControl;
import com.assaabloy.dsradapter.service.PanelDownloadStatus;
import com.assaabloy.dsradapter.service.PanelStatus;
import com.assaabloy.shared.dsr.accesscontrol.generated.AuthorizationType;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.List;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcDaoSupport;
import org.springframework.jdbc.support.GeneratedKeyHolder;

public class PersistImpl extends NamedParameterJdbcDaoSupport implements Persist {

    private static final Logger LOGGER = LogManager.getLogger(PersistImpl.class);
    
    @Override
    public int deletePanel(String panelId) throws PeristenceException {
        logMethodParameters("deletePanel", panelId);
        try {

            long start = System.currentTimeMillis();
            LOGGER.debug("deletePanel: Deleting badge_access_levels...");
            // Child rows go first, because each of these subqueries reaches the panel only through
            // badges. If badges were deleted first, these rows could no longer be matched. The
            // scalar subquery yields true when a badge of this panel owns the row and null
            // otherwise, so rows of other panels are kept.
            super.getJdbcTemplate().update("delete from badge_access_levels where (select true from badges where badges.id = badge_access_levels.badge_id and badges.panel_Id=?)",
                    new Object[] { panelId });
            LOGGER.debug("deletePanel: Deleting badges Auth...");
            // Must run before badge_users is cleared, since the user ids are found by joining
            // badge_users to badges.
            super.getJdbcTemplate().update("delete from badge_user_auth bua where dsr_user_id in (select bu.dsr_user_id from badge_users bu, badges b where b.id = bu.badge_id and b.panel_id=?)",
                    new Object[] { panelId });

            LOGGER.debug("deletePanel: Deleting badge_users...");
            super.getJdbcTemplate().update("delete from badge_users where (select true from badges where badges.id=badge_users.badge_id and badges.panel_Id=?)",
                    new Object[] { panelId });
            LOGGER.debug("deletePanel: Deleting badges...");
            super.getJdbcTemplate().update("delete from badges where panel_Id=?", new Object[] { panelId });
            LOGGER.debug("deletePanel: Deleting panel...");
            // Only this count is returned, so 0 means no panel row existed even if badge rows were
            // removed above.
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
            return super.getJdbcTemplate().queryForInt("select count(*) from badges");
        } catch (DataAccessException e) {
            throw new PeristenceException(e);
        }
    }

    @Override
    public Reader getReaderByAccessPointId(String accessPointId) throws PeristenceException {
        Reader reader = null;
        try {
            logMethodParameters("getReaderByAccessPointId", accessPointId);
            // No matching reader returns null rather than throwing. Card format ids are loaded in
            // a second query, only when a reader was found.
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
            // Empty result is not an error here and yields null. Callers that dereference the
            // result must check for it.
            reader = super.getJdbcTemplate().queryForObject("select * from readers where panel_id=? and reader_number=?", new ReaderMapper(),
                    new Object[] { panelId, readerNumber });
        } catch (EmptyResultDataAccessException e0) {
            // The guard keeps the string concatenation off the path when debug logging is off.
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

    private int updatePanelStatus(String panelId, PanelStatus panelStatus) {
        try {
            // The enum name is stored as text. panelEnabledForProxyCallbacks reads it back with
            // Enum.valueOf, so the stored value must stay a PanelStatus constant name.
            return super.getJdbcTemplate().update("update panels set panel_status=? where panel_id=?", new Object[] {
                    panelStatus.name(), panelId });
        } catch (DataAccessException e) {
            throw new PeristenceException(e);
        }
    }
    
    @Override
    public int updatePanelDownloadStatus(String panelId, PanelDownloadStatus panelDownloadStatus) throws PeristenceException {
        try {
            return super.getJdbcTemplate().update("update panels set panel_download_status=? where panel_id=?", new Object[] {
            		panelDownloadStatus.name(), panelId });
        } catch (DataAccessException e) {
            throw new PeristenceException(e);
        }
    }

    @Override
    public void setPanelEnabled(String panelId) throws PeristenceException {
        logMethodParameters("setPanelEnabled", panelId);
        // Acts as an upsert. A panel not yet known is created with 0 and null for the other
        // fields, carrying the requested status.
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
        // Enum.valueOf throws IllegalArgumentException for a status text that is not a PanelStatus
        // name, and NullPointerException for null. It is never false in those cases.
        return Enum.valueOf(PanelStatus.class, getPanelStatus(panelId)) == PanelStatus.ENABLED;
    }

    @Override
    public Panel getPanelByAcessPoint(String accessPointId) throws PeristenceException {
        try {
            logMethodParameters("getPanelByAcessPoint", accessPointId);
            // Unlike the getReader methods, an unknown access point is not mapped to null. The
            // EmptyResultDataAccessException is a DataAccessException, so it surfaces as
            // PeristenceException.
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

            // Precondition: a reader with this panel id and reader number must exist. getReader
            // returns null otherwise, and getId then throws NullPointerException.
            int readerId = getReader(panelId, readerTimezone.getReaderNumber()).getId();
            int newId;

            MapSqlParameterSource args = new MapSqlParameterSource();
            args.addValue("reader_id", readerId);
            args.addValue("reader_number", readerTimezone.getReaderNumber());
            args.addValue("timezone_number", readerTimezone.getTzNum());
            args.addValue("access_point_mode_id", readerTimezone.getAccessPointModeId());

            boolean dup = Boolean.FALSE;
            GeneratedKeyHolder generatedKeyHolder = null;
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
                // The generated key is read from the "id" entry of the first key map. Going
                // through String accepts any numeric key type whose text is an integer, such as
                // Long 42 giving "42" and then 42.
                newId = Integer.valueOf(String.valueOf(generatedKeyHolder.getKeyList().get(0).get("id")));
            }
            // The caller's object is updated in place with the id, whether new or existing.
            readerTimezone.setId(newId);

        } catch (DataAccessException e) {
            throw new PeristenceException(e);
        }
    }

    @Override
    public List<String> getTimezoneAuthList(String panelId, String tzNum) throws PeristenceException {
        try {
            logMethodParameters("getTimezoneAuthList", panelId, tzNum);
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
    
    private static final String getReaderTimezoneQ;
    
    private static final class ReaderTimezoneMapper implements RowMapper<ReaderTimezone> {

        @Override
        public ReaderTimezone mapRow(ResultSet rs, int rowNum) throws SQLException {
            ReaderTimezone row = new ReaderTimezone();
            row.setId(rs.getInt("id"));
            row.setReaderId(rs.getInt("reader_id"));
            row.setReaderNumber(rs.getString("reader_number"));
            row.setTzNum(rs.getString("timezone_number"));
            row.setAccessPointModeId(rs.getString("access_point_mode_id"));
            return row;
        }
    }

    private static final class ReaderTimezoneAuthorizationMapper implements RowMapper<ReaderTimezoneAuthorization> {

        @Override
        public ReaderTimezoneAuthorization mapRow(ResultSet rs, int rowNum) throws SQLException {
            ReaderTimezoneAuthorization row = new ReaderTimezoneAuthorization();
            row.setReaderTimezoneId(rs.getInt("reader_timezone_id"));
            row.setAuthorizationId(rs.getString("authorization_id"));
            // The stored authorization_type must equal an AuthorizationType constant name exactly.
            // Otherwise mapping fails with IllegalArgumentException, or NullPointerException if
            // the column is null.
            row.setAuthorizationType(Enum.valueOf(AuthorizationType.class, rs.getString("authorization_type")));
            return row;
        }
    }

    @Override
    public ReaderTimezone getReaderTimezone(String panelId, String readerNumber, String tzNum) throws PeristenceException {
        ReaderTimezone readerTimezone = null;
        try {
            logMethodParameters("getReaderTimezone", readerNumber, tzNum);
            // Bound as panelId, readerNumber, tzNum, matching the placeholder order of
            // getReaderTimezoneQ.
            readerTimezone = super.getJdbcTemplate().queryForObject(getReaderTimezoneQ, new ReaderTimezoneMapper(), new Object[] { panelId, readerNumber, tzNum });
        } catch (org.springframework.dao.EmptyResultDataAccessException e0) {
            return null;
        } catch (DataAccessException e) {
            throw new PeristenceException(e);
        }

        if (readerTimezone != null) {
            // Each returned timezone carries its authorizations, loaded by one extra query.
            return fillInTheReaderTimezoneAuthorizations(Collections.singletonList(readerTimezone)).get(0);
        }

        return readerTimezone;
    }

    @Override
    public ReaderTimezone getReaderTimezone(int readerTimezoneId) throws PeristenceException {
        ReaderTimezone readerTimezone = null;
        try {
            logMethodParameters("getReaderTimezone", readerTimezoneId);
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
            // Returns the single WAKEUP authorization, or null if there is none. More than one
            // such row makes queryForObject throw, which is wrapped as PeristenceException.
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

    private static final String getRelatedAuthorizationsQ;
    
    @Override
    public List<String> getRelatedAuthorizations(String authorizationId) throws PeristenceException {
        try {
            logMethodParameters("getRelatedAuthorizations", authorizationId);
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

    private static final String getReaderTimezoneByAuthorizationQ;

    private String getReaderTimezoneForAuth(String authId) {
        try {
            String readerTimezoneId = super.getJdbcTemplate().queryForObject(getReaderTimezoneByAuthorizationQ, String.class, new Object[] { authId });
            return readerTimezoneId;
        } catch (DataAccessException e) {
            throw new PeristenceException(e);
        }
    }

    @Override
    public void insertRelatedAuthorization(String existingAuthorizationId, String newAuthorizationId, AuthorizationType authorizationType)
            throws NumberFormatException, PeristenceException {
        logMethodParameters("insertRelatedAuthorization", existingAuthorizationId, newAuthorizationId, authorizationType);
        // The new authorization is attached to the same reader timezone as the existing one. An
        // unknown existing id surfaces as PeristenceException. A non-numeric timezone id makes
        // parseInt throw NumberFormatException, as declared.
        String readerTimezoneId = getReaderTimezoneForAuth(existingAuthorizationId);
        ReaderTimezoneAuthorization readerTimezoneAuthorization = new ReaderTimezoneAuthorization(Integer.parseInt(readerTimezoneId), newAuthorizationId,
                authorizationType);
        persistAuthorization(readerTimezoneAuthorization);
    }

    /**
     * Runs one query per timezone and mutates and returns the same list. An empty list issues no
     * queries.
     */
    private List<ReaderTimezone> fillInTheReaderTimezoneAuthorizations(List<ReaderTimezone> readerTimezoneList) {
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
            // Matches by reader id and timezone number, not by the row id.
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
            super.getJdbcTemplate().update("insert into access_level_reader_timezones(access_level_id,reader_timezone_id   ) VALUES(?, ?)",
                    new Object[] { accessLevelId, readerTimezoneId });

        } catch (org.springframework.dao.DataIntegrityViolationException e) {
            // ignore duplicates
        } catch (DataAccessException e) {
            throw new PeristenceException(e);
        }
    }

    private static final String persistReaderTimezoneQ;

    private static final String getTimezoneAuthListQ;

    @Override
    public void persistTimezoneControl(TimezoneControl timezoneControl) throws PeristenceException {

        logMethodParameters("persistTimezoneControl", timezoneControl);

        MapSqlParameterSource args = new MapSqlParameterSource();
        args.addValue("panel_id", timezoneControl.getPanelId());
        args.addValue("reader_number", timezoneControl.getReaderNumber());
        args.addValue("timezone_number", timezoneControl.getTzNum());
        // Start and end modes must be non-null, since name() is called on them. Stored as names,
        // they are read back with Enum.valueOf in getReaderTimezoneControlList.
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

    private static final String persistTimezoneControlQ;

    @Override
    public int deleteTimezoneControl(TimezoneControl timezoneControl) throws PeristenceException {
        try {
            logMethodParameters("deleteTimezoneControl", timezoneControl);
            return super.getJdbcTemplate().update("delete from timezone_controls where panel_id = ? and reader_number=? and timezone_number=?",
                    new Object[] { timezoneControl.getPanelId(), timezoneControl.getReaderNumber(), timezoneControl.getTzNum() });
        } catch (DataAccessException e) {
            throw new PeristenceException(e);
        }
    }

    /**
     * Removes the controls of this timezone for every reader on the panel, not for one reader
     * only.
     */
    private int deleteTimezoneControls(String panelId, String tzNum) {
        try {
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
            List<TimezoneControl> timezoneControlList = super.getJdbcTemplate().query("select * from timezone_controls where panel_id=? and reader_number=?",
                    new RowMapper<TimezoneControl>() {
                        @Override
                        public TimezoneControl mapRow(ResultSet rs, int rowNum) throws SQLException {

                            TimezoneControl row = new TimezoneControl();

                            row.setPanelId(rs.getString("panel_id"));
                            row.setReaderNumber(rs.getString("reader_number"));
                            row.setTzNum(rs.getString("timezone_number"));

                            // Mode texts must be AccessMode constant names, or mapping throws
                            // IllegalArgumentException.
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

}
