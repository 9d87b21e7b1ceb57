package com.aldevio.poisonnovel.module.welfare.ui.act;

/**
 * The lottery as opened from the sign-in calendar (WelfareFrag, for a result); the same screen
 * and extras as LotteryAct.
 */
public class SignInLuckyDrawActivity extends LotteryAct {
}
