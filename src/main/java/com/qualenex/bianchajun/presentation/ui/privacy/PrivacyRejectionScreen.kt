/*
 * Shows a centred notice after the privacy policy was refused, explaining that the services need
 * consent. The screen holds no state and decides nothing itself. The primary button hands control
 * to onReconsider and the text button to onDismiss, so the caller decides what either choice leads
 * to.
 */
package com.qualenex.bianchajun.presentation.ui.privacy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * 用户拒绝隐私政策后显示：说明无法使用，"重新考虑"再次弹出隐私政策。
 */
@Composable
fun PrivacyRejectionScreen(
    onDismiss: () -> Unit,
    onReconsider: () -> Unit
) {
    // Arrangement.Center places the whole block mid-screen, and the 32dp padding keeps the centred
    // text away from the edges.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            Icons.Outlined.Lock,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary,
            modifier = Modifier.size(64.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text("您已拒绝隐私政策", style = MaterialTheme.typography.headlineSmall)
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            "我们需要您同意《隐私政策》后才能为您提供法律法规查询、案例浏览和AI法律咨询服务。",
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Reconsidering is the filled primary button, and declining is the lighter text button
        // below it. Both callbacks fire without any confirmation step.
        Button(onClick = onReconsider) { Text("重新考虑") }
        TextButton(onClick = onDismiss) { Text("暂不使用") }
    }
}
