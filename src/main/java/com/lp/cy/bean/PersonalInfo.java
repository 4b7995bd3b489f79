/*
 * Holds the profile data shown for one user: display name, logo and its URL, counts of works and
 * fans, work types, profile text and a favorite state. Each value is a String behind a plain
 * getter and setter. Counts are kept as text, so a value like "12" must be parsed before any
 * arithmetic, and an unset count is null rather than 0.
 */
package com.lp.cy.bean;

public class PersonalInfo {
	private String UserId;
	private String DisplayName;
	private String DisplayLogo;
	private String DisplayLogoUrl;
	private String OpusmNumber;
	private String FansNumber;
	private String FavoriteMusicianNumber;
	private String OpusaNumber;
	/**
	 * WorkTypeIds and WorkTypeNames are each one String, and any split into parts, or keeping ids
	 * and names in the same order, is left to the code that fills and reads them.
	 */
	private String WorkTypeIds;
	private String WorkTypeNames;
	private String UserProfile;
	/**
	 * FavoriteState is free text with no defined values here, so its meaning comes from whoever
	 * sets it.
	 */
	private String FavoriteState;
	

	public String getFavoriteState() {
		return FavoriteState;
	}

	public void setFavoriteState(String favoriteState) {
		this.FavoriteState = favoriteState;
	}

	public String getUserProfile() {
		return UserProfile;
	}

	public void setUserProfile(String userProfile) {
		this.UserProfile = userProfile;
	}

	public String getUserId() {
		return UserId;
	}

	public void setUserId(String userId) {
		this.UserId = userId;
	}

	public String getDisplayName() {
		return DisplayName;
	}

	public void setDisplayName(String displayName) {
		this.DisplayName = displayName;
	}

	public String getDisplayLogo() {
		return DisplayLogo;
	}

	public void setDisplayLogo(String displayLogo) {
		this.DisplayLogo = displayLogo;
	}

	public String getDisplayLogoUrl() {
		return DisplayLogoUrl;
	}

	public void setDisplayLogoUrl(String displayLogoUrl) {
		this.DisplayLogoUrl = displayLogoUrl;
	}

	public String getOpusmNumber() {
		return OpusmNumber;
	}

	public void setOpusmNumber(String opusmNumber) {
		this.OpusmNumber = opusmNumber;
	}

	public String getFansNumber() {
		return FansNumber;
	}

	public void setFansNumber(String fansNumber) {
		this.FansNumber = fansNumber;
	}

	public String getFavoriteMusicianNumber() {
		return FavoriteMusicianNumber;
	}

	public void setFavoriteMusicianNumber(String favoriteMusicianNumber) {
		this.FavoriteMusicianNumber = favoriteMusicianNumber;
	}

	public String getOpusaNumber() {
		return OpusaNumber;
	}

	public void setOpusaNumber(String opusaNumber) {
		this.OpusaNumber = opusaNumber;
	}

	public String getWorkTypeIds() {
		return WorkTypeIds;
	}

	public void setWorkTypeIds(String workTypeIds) {
		this.WorkTypeIds = workTypeIds;
	}

	public String getWorkTypeNames() {
		return WorkTypeNames;
	}

	public void setWorkTypeNames(String workTypeNames) {
		this.WorkTypeNames = workTypeNames;
	}

}
