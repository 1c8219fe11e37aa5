package com.cyravan.suncarshop.bean

/**
 * One page of a car leaderboard.
 */
data class RankInfo(
    val list: List<CarRankInfo>?
)
