/*
 * Lists vote data: onCreate serializes votes with the shared Moshi client, using the type argument
 * of VoteTypeToken's generic superclass, then fills the RecyclerView with the two lists votes and
 * defaultVotes.
 */
package com.valrovik.wikimbti.mvvm.vote_detail

import app.common.ActivityBindingDelegates

import android.os.Bundle
import app.vote.VoteAdapter
import app.vote.VoteItemDecoration
import app.vote.VoteTypeToken
import com.valrovik.wikimbti.mvvm.base.BaseActivity
import com.valrovik.wikimbti.data.model.Vote
import com.valrovik.wikimbti.databinding.ActivityVoteDetailBinding
import app.common.ApiClientHolder.client as moshi
import java.lang.reflect.ParameterizedType
import recycler.setPadding
import recycler.setupAdapter

/**
 * 投票界面
 *
 */
class VoteDetailActivity : BaseActivity() {

    private val binding by ActivityBindingDelegates.lazyInflate(this, ActivityVoteDetailBinding::inflate)

    var votes = listOf<Vote>()

    /**
     * Holds the list votes had at construction, so reassigning votes later leaves this unchanged.
     */
    var defaultVotes: List<Vote> = votes

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 将投票数据序列化为 JSON,结果未被使用
        try {
            val adapter = moshi
                .adapter<Any>((VoteTypeToken::class.java.genericSuperclass as ParameterizedType).actualTypeArguments.first())
                .indent("")
            adapter.toJson(votes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.rvVoteDataContainer.apply {
            // The initializer still reads the property votes, so the adapter models are [votes,
            // defaultVotes].
            val votes = arrayListOf(votes, defaultVotes)
            setPadding(15)
            // Adds the decoration only when none is attached, so it is never stacked twice.
            if (itemDecorationCount < 1) addItemDecoration(VoteItemDecoration)
            setupAdapter(VoteAdapter).models = votes
        }
    }
}
