package com.callavan.partner.activity.providerinfo

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.callavan.partner.databinding.ActivityProviderInfoBinding

/**
 * Completes a provider's profile after sign-up, page by page.
 */
class ProviderInfoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityProviderInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProviderInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.tbMain)
    }
}
