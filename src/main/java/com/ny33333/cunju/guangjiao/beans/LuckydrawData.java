/*
 * Holds an int letteryFlag, an int score and a DrawData, read and written through plain getters
 * and setters that do no checking.
 */
package com.ny33333.cunju.guangjiao.beans;

public class LuckydrawData{
	int letteryFlag,score;
	DrawData drawData;
	
	public int getLetteryFlag() {
		return letteryFlag;
	}
	public void setLetteryFlag(int letteryFlag) {
		this.letteryFlag = letteryFlag;
	}
	public int getScore() {
		return score;
	}
	public void setScore(int score) {
		this.score = score;
	}
	public DrawData getDrawData() {
		return drawData;
	}
	public void setDrawData(DrawData drawData) {
		this.drawData = drawData;
	}
}
