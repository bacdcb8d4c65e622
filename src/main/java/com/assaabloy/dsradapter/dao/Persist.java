/*
 * Declares the persistence contract for the adapter's panel data: panels and their config items,
 * readers, card formats, holidays, timezones with intervals and controls, access levels, badges,
 * badge users and cardholders, reader timezone authorizations with per-user counts, and panel
 * download status. Panels are keyed by a String id, while readers, badges and reader timezones are
 * passed as int ids in some signatures and String ids in others. Most methods declare the checked
 * PeristenceException. The cardholder lookups and deletes, the proxy-callback check, the extended
 * badge user list, the access point serial lookup, the access level user lookup and the download
 * status methods declare none.
 */
package com.assaabloy.dsradapter.dao;

import com.assaabloy.dsradapter.bean.AccessLevel;
import com.assaabloy.dsradapter.bean.AccessMode;
import com.assaabloy.dsradapter.bean.AuthUser;
import com.assaabloy.dsradapter.bean.Badge;
import com.assaabloy.dsradapter.bean.BadgeCardholder;
import com.assaabloy.dsradapter.bean.BadgeUser;
import com.assaabloy.dsradapter.bean.CardFormat;
import com.assaabloy.dsradapter.bean.Cardholder;
import com.assaabloy.dsradapter.bean.Holiday;
import com.assaabloy.dsradapter.bean.Interval;
import com.assaabloy.dsradapter.bean.Panel;
import com.assaabloy.dsradapter.bean.PanelConfigItems;
import com.assaabloy.dsradapter.bean.Reader;
import com.assaabloy.dsradapter.bean.ReaderTimezone;
import com.assaabloy.dsradapter.bean.ReaderTimezoneAuthorization;
import com.assaabloy.dsradapter.bean.ReaderUserCount;
import com.assaabloy.dsradapter.bean.Timezone;
import com.assaabloy.dsradapter.bean.TimezoneControl;
import com.assaabloy.dsradapter.service.PanelDownloadStatus;
import com.assaabloy.shared.dsr.accesscontrol.generated.Authorization;
import com.assaabloy.shared.dsr.accesscontrol.generated.AuthorizationType;

import java.util.List;

/**
 * Persist interface which exposes methods to persist DsrAdapter objects
 * state information in DsrAdapter db.
 *
 */
public interface Persist {
	
	String getSchemaVersion() throws PeristenceException;
	
	Panel getPanel(String panelId) throws PeristenceException;
	
	List<Panel> getInitializedPanels() throws PeristenceException;
	
	List<Panel> getUnInitializedPanels() throws PeristenceException;
	
	List<Panel> getAllPanels() throws PeristenceException;
	
	/**
	 * Keyed by the int reader id alone, unlike getReadersList and getReader, which take String
	 * panel and reader ids.
	 */
	List<CardFormat> getReaderCardFormats(int readerId) throws PeristenceException;
	
	List<Reader> getReadersList(String panelId) throws PeristenceException;

	/**
	 * Filters a panel's readers by card format name, not by the card format id that getCardFormat
	 * takes.
	 */
	List<Reader> getReadersWithCardFormat(String panelId, String cardFormatName)	throws PeristenceException; 
	
	void persistHolidays(String panelId, List<Holiday> holidays) throws PeristenceException;
	
	/**
	 * The holiday to find is passed as a Holiday object alongside the panel id, not as a holiday
	 * id.
	 */
	Holiday getPanelHoliday(String panelId, Holiday holiday) throws PeristenceException;
	
	List<Holiday> getPanelHolidaysList(String panelId) throws PeristenceException;
	
	/**
	 * Takes only the panel id; deletePanelOldHolidays also takes a List<Integer> of holiday ids.
	 */
	int deletePanelHolidays(String panelId) throws PeristenceException;
	
	void persistPanelTimezone(String panelId, Timezone timezone) throws PeristenceException;
	
	List<Interval> getAllTimezoneIntervals(String timezoneId) throws PeristenceException;
	
	List<String> getPanelSchedules(String panelId) throws PeristenceException;
	
	Timezone getPanelTimezone(String panelId, String DSR_timezoneId) throws PeristenceException;
	
	int deletePanelTimezone(String panelId, String timezoneId) throws PeristenceException;
	
	void persistCardFormat(String panelId, CardFormat cardFormat) throws PeristenceException;
	
	CardFormat getCardFormat(String panelId, String cardFormatId) throws PeristenceException;
	
	/**
	 * Needs both the panel id and an int reader id, while getReaderCardFormats takes only the
	 * reader id.
	 */
	List<CardFormat> getPanelCardFormatsList(String panelId, int readerId) throws PeristenceException;
	
	void persistReader(Reader reader) throws PeristenceException;
	
	int deleteReader(Reader reader) throws PeristenceException;
	
	/**
	 * Returns an int, the same type as the badgeId parameter of persistBadgeUsers and
	 * getBadgeAccessLevels, while getBadge takes the badge id as a String.
	 */
	int persistBadge(String panelId, Badge badge) throws PeristenceException;
	
	Badge getBadge(String panelId, String badgeId) throws PeristenceException;
	
	void persistBadgeUsers(int badgeId, List<BadgeUser> badgeUsers) throws PeristenceException;

	List<String> getBadgeAccessLevels(int badgeId)	throws PeristenceException;

	List<Badge> getAccessLevelBadges(String panelId, String accessLevelId) throws PeristenceException;

	List<String> getAccessLevelUserIds(String panelId, String accessLevelId, Reader reader) throws PeristenceException;

	List<Badge> getAllReaderBadges(Reader reader)	throws PeristenceException;

	/**
	 * Overloaded: this form takes the badge as badgeCC, and the three-argument overload takes
	 * badgeCN plus a List<String> of timezone ids.
	 */
	int deleteBadgeAccessLevels(String panelId, String badgeCC)			throws PeristenceException;

	int deleteBadge(String panelId, String badgeCC)	throws PeristenceException;

	List<String> getDsrUserIdList(String panelId, String accessLevelId) throws PeristenceException;

	/**
	 * The reader id is an int here but a String in getUserIdsInAuthNotAccessLevel, so callers must
	 * convert between the two forms.
	 */
	List<String> getUserIdsNotOnReader(String panelId, int readerId,		String cardFormatId) throws PeristenceException;
	
	List<String> getReaderBadgeDsrUserIds(Reader reader, Badge badge)		throws PeristenceException;

	List<String> getUserIdsInAuthNotAccessLevel(String panelId, String readerId, String accessLevelId) throws PeristenceException;
	
	List<BadgeUser> getBadgeUsers(String panelId)					throws PeristenceException;
	
	/**
	 * Overloaded with a form that takes panelId first; this form takes only the DSR user id, so
	 * its signature does not tie the lookup to one panel.
	 */
	String getCardNumberByDsrUserId(String dsrUserId)     throws PeristenceException;

	/**
	 * Parameter order is user id, badge id, then panel id, unlike getBadge, which puts panel id
	 * first; all three are Strings, so a swapped call still compiles.
	 */
	BadgeUser getBadgeUser(String dsrUserId, String dsrBadgeId, String panelId) throws PeristenceException;
	
	String getCardNumberByDsrUserId(String panelId, String dsrUserId) throws PeristenceException;
	
	int deleteBadgeUser(String panelId, String dsrUserId) throws PeristenceException;
	
	String getAccessPointId(String panelId, String inputNumber) throws PeristenceException;
	
	void persistPanelAccessLevel(String panelId, AccessLevel accessLevel) throws PeristenceException;
	
	AccessLevel getPanelAccessLevel(String panelId, String timezoneId) throws PeristenceException;
	
	boolean panelAccessLevelExists(String panelId, String timezoneId) throws PeristenceException;
	
	int deletePanelAccessLevel(String panelId, String timezoneId) throws PeristenceException;
	
	int setReaderAccessMode(String panelId, String readerId, AccessMode accessMode, String aPGid) throws PeristenceException;
	
	/**
	 * Takes the reader timezone id as a String, while getReaderTimezone and
	 * getReaderTimezoneCommUserAuthorization take it as an int.
	 */
	int deleteReaderTimezoneAuthorization(String readerTimeZoneId) throws PeristenceException;
	
	void persistAuthorization(ReaderTimezoneAuthorization authorization) throws PeristenceException;

	/**
	 * Persists a panel together with one Reader in a single call.
	 */
	void persistPanel(Panel panel, Reader reader) throws PeristenceException;

	int deletePanel(String id) throws PeristenceException;

	int countBadges() throws PeristenceException;
	
	Reader getReaderByAccessPointId(String accessPointId) throws PeristenceException;
	
	Reader getReaderBySerialNumber(String serialNumber) throws PeristenceException;
	
	Reader getReader(String panelId, String readerId) throws PeristenceException;
	
	/**
	 * Enabled, disabled and offline states are each set by a separate method that takes only the
	 * panel id.
	 */
	void setPanelEnabled(String panelId) throws PeristenceException;
	
	void setPanelDisabled(String panelId) throws PeristenceException;
	
	void setPanelOffline(String panelId) throws PeristenceException;
	
	/**
	 * Unlike panelExists, this check declares no PeristenceException.
	 */
	boolean panelEnabledForProxyCallbacks(String panelId);
	
	Panel getPanelByAcessPoint(String accessPointId) throws PeristenceException;
	
	void persistReaderTimezone(String panelId, ReaderTimezone readerTimezone) throws PeristenceException;

	List<String> getTimezoneAuthList(String panelId, String timezoneId)
			throws PeristenceException;

	/**
	 * Overloaded: one form looks up by String panel, reader and timezone ids, the other by the int
	 * reader timezone id alone.
	 */
	ReaderTimezone getReaderTimezone(String panelId, String readerId,
			String timezoneId) throws PeristenceException;
	
	ReaderTimezone getReaderTimezone(int readerTimezoneId) throws PeristenceException;

	List<ReaderTimezone> getReaderTimezoneList(int readerId)
			throws PeristenceException;
	
	
	int deleteReaderTimezone(ReaderTimezone readerTimezone) throws PeristenceException;
	
	/**
	 * Returns a single authorization for an int reader timezone id, whereas
	 * getReaderTimezoneAuthorizationsByType returns a list filtered by AuthorizationType.
	 */
	ReaderTimezoneAuthorization getReaderTimezoneCommUserAuthorization(
			int readerTimezoneId) throws PeristenceException;

	String getAccessPointModeId(String panelId, String accessPointId)
			throws PeristenceException;

	void persistAccessLevelReaderTimezone(String timezoneId,
			int readerTimezoneId) throws PeristenceException;

	void persistTimezoneControl(TimezoneControl timezoneControl)
			throws PeristenceException;

	int deleteTimezoneControl(TimezoneControl timeZoneControl)
			throws PeristenceException;

	List<TimezoneControl> getReaderTimezoneControlList(Reader reader)
			throws PeristenceException;

	/**
	 * Overloaded on the static type of the second argument: a String selects this timezone-id form
	 * and an int selects the reader-timezone-id form. For example, passing the String "5" calls
	 * this method, while passing the int 5 calls the other one.
	 */
	int deleteAccessLevelReaderTimezone(String panelId, String timezoneId) throws PeristenceException;

	int deleteAccessLevelReaderTimezone(String panelId, int readerTimezoneId)
			throws PeristenceException;

	List<String> getAccessLevelReaderTimezoneIdsList(String panelId, String timezoneId)
			throws PeristenceException;
	
	List<ReaderTimezone> getAccessLevelReaderTimezoneList(String panelId, String timezoneId) throws PeristenceException;

	boolean accessLevelReaderTimezoneExists(String panelId, String timezoneId, ReaderTimezone readerTimezone)
			throws PeristenceException;

	boolean accessLevelReaderTimezonesExist(String panelId, String timezoneId) throws PeristenceException;

	Timezone getTimezoneByPanelAccessLevelAndReader(String panelId, String accessLevelId, int readerId)
			throws PeristenceException;

	boolean anyAccessLevelReaderTimezoneExists(String panelId, ReaderTimezone readerTimezone)
			throws PeristenceException;

	boolean anyReaderTimezoneExists(String panelId, String dsrAccessPointId) throws PeristenceException;

	List<String> getCardFormatDsrUserIdList(String panelId, String cardFormatId) throws PeristenceException;
	
	List<ReaderTimezone> getCardformatReaderTimezones(String panelId, String cardFormatId) throws PeristenceException;
	
	/**
	 * Filtered by an AuthorizationType from the generated DSR access control classes, as
	 * getTimezoneReaderTimezoneAuthList and getReaderTimezoneAuthorizationsByType are.
	 */
	List<String> getBadgeAuthorizationIdList(String panelId, int readerTimeZoneId, AuthorizationType authorizationType) throws PeristenceException;

	List<Authorization> getAccessLevelAuthorizations(String panelId, String timezoneId) throws PeristenceException;

	List<String> getRelatedAuthorizations(String authorizationId) throws PeristenceException;
	
	/**
	 * Lists the unchecked NumberFormatException in its throws clause, so callers are told of it
	 * but not forced to catch it.
	 */
	void insertRelatedAuthorization(String authorization, String extId, AuthorizationType autType) throws NumberFormatException, PeristenceException;
	
	/**
	 * Returns an int and takes no separate panel id, unlike getPanelConfigItems.
	 */
	int setPanelConfigItems(PanelConfigItems panelConfigItems)  throws PeristenceException;
	
	PanelConfigItems getPanelConfigItems(String panelId)  throws PeristenceException;
	
	List<PanelConfigItems> getAllPanelConfigItems() throws PeristenceException;
	
	List<ReaderUserCount> getReaderuserCounts() throws PeristenceException;

	/**
	 * Overloaded to take either a String id or a Panel object; both forms declare
	 * PeristenceException.
	 */
	boolean panelExists(String id) throws PeristenceException;

	boolean panelExists(Panel dsrPanel) throws PeristenceException;
	
	/**
	 * Returns one Panel, not a list.
	 */
	Panel getAnyOnlinePanel() throws PeristenceException;

	/**
	 * The card format id comes before the panel id here, the reverse of
	 * getCardFormatDsrUserIdList; both are Strings, so a swapped call still compiles.
	 */
	List<BadgeUser> getCardFormatDsrUserList(String dsrCardformatId, String panelId) throws PeristenceException;

	/**
	 * List form of badge insertion that returns nothing, whereas persistBadge returns an int for
	 * each badge.
	 */
	void batchInsertbadges(String panelId, List<Badge> badgeList) throws PeristenceException;
	
	List<ReaderTimezoneAuthorization> getTimezoneReaderTimezoneAuthList(String panelId, String timezoneId, AuthorizationType authorizationType) throws PeristenceException;

	List<ReaderTimezoneAuthorization> getReaderTimezoneAuthorizationsByType(int readerTimeZoneId, AuthorizationType authorizationType) throws PeristenceException;

	/**
	 * Takes a list of card numbers with no panel id and declares no checked exception.
	 */
	List<String> getExtendedBadgeUserIdList(List<String> cardNumber);

	List<TimezoneControl> getTimezoneControlList(String panelId, Timezone timezone) throws PeristenceException;

	/**
	 * persistCardHolder and persistBadgeCardHolder return a String and declare
	 * PeristenceException, while the cardholder lookups and deletes that follow declare none.
	 */
	String persistCardHolder(Cardholder cardholder) throws PeristenceException;

	Cardholder getCardholder(String cardholderId);

	void deleteCardholder(String cardholderId);

	BadgeCardholder getBadgeCardholder(String badgeId);

	String persistBadgeCardHolder(BadgeCardholder badgeCardholder) throws PeristenceException;

	void deleteBadgeCardholder(String badgeId);

	Cardholder getMappedCardholderFromBadgeId(String badgeId);

	/**
	 * Takes the card number first and the panel id second.
	 */
	String getExtIdByCardNum(String dsrCardNum, String panelId) throws PeristenceException;

	/**
	 * Takes a List<String> of timezone ids alongside the panel and access level ids, and declares
	 * no checked exception.
	 */
	List<AuthUser> getUserIdsAndAuthForAccessLevel(String panelId, String accessLevelId, List<String> timezoneList);

	int deleteBadgeAccessLevels(String panelId, String badgeCN, List<String> tzIdListToRemove) throws PeristenceException;

	void insertUsersForAuth(List<String> userList, String authToPersist) throws PeristenceException;

	/**
	 * The single-user delete takes the authorization id first, while deleteAuthForUsers takes the
	 * user list first and the authorization id second.
	 */
	void deleteAuthForUser(String authId, String dsrUserId) throws PeristenceException;

	void deleteAuthForUsers(List<String> dsrUserList, String authId) throws PeristenceException;
	
	void deleteAuthAndUser(String authId) throws PeristenceException;

	void deleteAuthUsersCascade(List<String> deletedAuthorizationIds) throws PeristenceException;

	String getAccessPointSerialFromCardNumber(String cardNumber);

	List<String> getAccessLevelAuthIds(String dsrAccessLevelId) throws PeristenceException;

	int deletePanelOldHolidays(String panelId, List<Integer> newDsrHolidayIdList) throws PeristenceException;

	String getexceptionDayNumber(String dsrExceptionDay) throws PeristenceException;

	/**
	 * getCurrentUserAuthCount and getAuthUserCount share the same String signature of user id then
	 * authorization id, and both return an int.
	 */
	int getCurrentUserAuthCount(String userExtId, String authExtId) throws PeristenceException;

	List<String> getUsersForAuth(String dsrAuthId) throws PeristenceException;

	/**
	 * The count to store is passed explicitly as the third argument.
	 */
	void insertUserForAuthWithCount(String id, String authorizationExtId, int currentCount) throws PeristenceException;

	int getAuthUserCount(String userExtId, String authorizationExtId) throws PeristenceException;

	/**
	 * Takes the authorization id first and the user id second, the reverse of getAuthUserCount;
	 * both are Strings, so swapping them still compiles.
	 */
	int decrementAuthUserCount(String dsrAuthId, String dsrUserId) throws PeristenceException;

	/**
	 * Writes a PanelDownloadStatus, but getPanelDownloadStatus returns a String, so a caller
	 * comparing the two must convert between them; neither declares a checked exception.
	 */
	int updatePanelDownloadStatus(String panelId, PanelDownloadStatus panelStatus);

	String getPanelDownloadStatus(String panelId);

}
